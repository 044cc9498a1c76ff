/*
 * Declares Room access to two tables, each with list, insert and delete-by-id, plus one database
 * instance built on first request and reused afterwards. Every DAO method is a suspend function,
 * so callers must run it from a coroutine.
 */
package com.obritec.fathershayaristatus2021.Database

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import database.Shayari
import favorites.FavoriteEntity

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorite_images")
    suspend fun getAllFavorites(): List<FavoriteEntity>

    /**
     * Room's default conflict rule aborts the insert. An id of 0 is treated as unset and gets a
     * generated key, so saving the same URL twice adds two rows.
     */
    @Insert
    suspend fun insertFavorite(favorite: FavoriteEntity)

    /**
     * Deleting an id that does not exist changes nothing and raises no error.
     */
    @Query("DELETE FROM favorite_images WHERE id = :id")
    suspend fun deleteById(id: Int)
}

@Dao
interface ElderexDao {
    @Query("SELECT * FROM favorite_elderex")
    suspend fun getAll(): List<Shayari>

    @Insert
    suspend fun insert(elderex: Shayari)

    @Query("DELETE FROM favorite_elderex WHERE id = :id")
    suspend fun deleteById(id: Int)
}

/**
 * The app's one database: liked texts and liked gallery images.
 */
@Database(entities = [Shayari::class, FavoriteEntity::class], version = 1, exportSchema = false)
abstract class FavoriteDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao
    abstract fun elderexDao(): ElderexDao

    companion object {
        @Volatile
        private var instance: FavoriteDatabase? = null

        /**
         * The unlocked read is the fast path. The second check inside the lock stops two threads
         * that raced past the first check from each building a database.
         */
        @JvmStatic
        fun getDatabase(context: Context): FavoriteDatabase =
            instance ?: synchronized(this) {
                // The application context is used so the singleton never holds on to an activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext, FavoriteDatabase::class.java, "favorite_database"
                ).build().also { instance = it }
            }
    }
}
