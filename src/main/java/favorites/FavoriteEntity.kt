package favorites

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A gallery image the user liked; url is the image's URI as text.
 */
@Entity(tableName = "favorite_images")
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var url: String = "",
    var name: String = "",
    var path: String = ""
)
