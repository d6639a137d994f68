/*
 * Declares the Room database schema for chat content and conversations and exposes one DAO per
 * table. Room generates the implementation that ImDatabase builds and wraps.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im

import androidx.room.Database
import androidx.room.RoomDatabase
import com.syrizo.fanmiaoshopmall.mvp.room.im.dao.ImChatContentEntityDao
import com.syrizo.fanmiaoshopmall.mvp.room.im.dao.ImConversationEntityDao
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity

/**
 * Changing an entity needs a higher version and a matching Migration on the builder, otherwise
 * Room will not open an existing database.
 */
@Database(
    entities = [
        ImChatContentEntity::class,
        ImConversationEntity::class
               ],
    version = 1 ,
    exportSchema = true)
abstract class ImDatabaseAbstract : RoomDatabase() {
    abstract fun imChatContentEntityDao(): ImChatContentEntityDao
    abstract fun imConversationEntityDao(): ImConversationEntityDao
}
