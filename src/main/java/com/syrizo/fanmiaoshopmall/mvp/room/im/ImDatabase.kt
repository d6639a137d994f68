/*
 * Keeps one Room database instance, built on demand, and forwards chat-content and conversation
 * queries to its two DAOs. init must run before any other call. Until then every accessor skips
 * the database and returns null. Queries run synchronously on the calling thread, including the
 * main thread, because the builder allows main-thread queries.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntityWithConversation
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity
import kotlin.jvm.JvmStatic

object ImDatabase {

    private var db: ImDatabaseAbstract?= null

    fun init(context: Context){
        // Repeated init calls keep the first instance, and any context passed later is ignored.
        if (db == null){
            db = Room.databaseBuilder(
                context,
                ImDatabaseAbstract::class.java,
                "im-database"
            ).allowMainThreadQueries().build()
        }

    }

    /**
     * A null result means init has not run, not that the session has no messages.
     */
    fun getAllImChatContentEntitiesBySessionId(sessionId:String): List<ImChatContentEntityWithConversation>? {
        return db?.imChatContentEntityDao()?.getAllImChatContentEntitiesBySessionId(sessionId)
    }

    fun updateChatContentHasReadByScUserId(scUserId: String): Unit? {
        return db?.imChatContentEntityDao()?.updateChatContentHasReadByScUserId(scUserId)
    }

    fun updateChatContentHasReadBySessionId(sessionId: String): Unit? {
        return db?.imChatContentEntityDao()?.updateChatContentHasReadBySessionId(sessionId)
    }

    fun insertImChatContentEntity(item: ImChatContentEntity): Unit? {
        return db?.imChatContentEntityDao()?.insertImChatContentEntity(item)
    }

    @JvmStatic
    fun countAllImChatNotReadContentEntitiesBySessionId(sessionId: String):Long?{
        // Returns null rather than 0 when the database is not built, so callers that add or
        // compare counts must handle null.
        return db?.imChatContentEntityDao()?.countAllImChatNotReadContentEntitiesBySessionId(sessionId)
    }

    fun countAllImChatNotReadContentEntitiesByScUserId(scUserId: String):Long?{
        return db?.imChatContentEntityDao()?.countAllImChatNotReadContentEntitiesByScUserId(scUserId)
    }


    @JvmStatic
    fun getAllConversationsByScUserId(scUserId: String): List<ImConversationEntity>? {
        return db?.imConversationEntityDao()?.getAllConversationsByScUserId(scUserId)
    }

    fun getConversationsBySessionId(sessionId: String): ImConversationEntity? {
        return db?.imConversationEntityDao()?.getConversationsBySessionId(sessionId)
    }

    /**
     * Unit means the DAO call ran, and null means it was skipped because init had not run.
     */
    fun insertConversation(item: ImConversationEntity): Unit? {
        return db?.imConversationEntityDao()?.insertConversation(item)
    }

    fun updateConversation(item: ImConversationEntity): Unit? {
        return db?.imConversationEntityDao()?.updateConversation(item)
    }


    val MIGRATION_1_2 = object:Migration(1, 2){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `NewTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        }
    }
}
