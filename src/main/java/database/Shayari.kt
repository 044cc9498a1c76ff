package database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One text of a category; the rows of the favourite table are texts the user liked.
 */
@Entity(tableName = "favorite_elderex")
data class Shayari(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var isLiked: Boolean = false,
    var elderexText: String = "",
    var emojiUpper: String = "",
    var heading: String = ""
)
