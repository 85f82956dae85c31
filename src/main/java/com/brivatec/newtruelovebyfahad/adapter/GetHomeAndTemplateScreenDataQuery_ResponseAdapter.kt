/*
 * Converts the home and template screens' JSON response to and from its model classes: Data reads
 * "screens", each Screen its categories, each Category its frames.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery

/**
 * Four nested adapters form one reading path: Data.fromJson hands each element of the "screens"
 * array to Screen, Screen hands each "categories" element to Category, and Category hands each
 * "frames" element to Frame. Each of these three hand-offs uses
 * obj().nullable().list().nullable(), so at every level the whole list may be null and single
 * entries may be null. The obj() wrapper supplies the object braces, which the inner adapters
 * never read or write themselves. toJson walks the same path in the same key order.
 */
object GetHomeAndTemplateScreenDataQuery_ResponseAdapter {
    object Data : Adapter<GetHomeAndTemplateScreenDataQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("screens")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeAndTemplateScreenDataQuery.Data {
            var _screens: List<GetHomeAndTemplateScreenDataQuery.Screen?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For example, "screens": [ {…}, null ] gives a two-element list whose second
                    // entry is null, and "screens": null gives a null list rather than an empty
                    // one.
                    0 -> _screens = Screen.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Data keeps null when "screens" was absent, since it has no required field.
            return GetHomeAndTemplateScreenDataQuery.Data(screens = _screens)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeAndTemplateScreenDataQuery.Data) {
            writer.name("screens")
            Screen.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.screens)
        }
    }

    object Screen : Adapter<GetHomeAndTemplateScreenDataQuery.Screen> {
        /**
         * Index 0 is id, 1 is title and 2 is categories, matching the when branches.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "title", "categories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeAndTemplateScreenDataQuery.Screen {
            // Screen's id is a String, while Frame's id is read with IntAdapter as an Int.
            var _id: String? = null
            var _title: String? = null
            var _categories: List<GetHomeAndTemplateScreenDataQuery.Category?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each category object is read by Category.fromJson inside the obj() braces; a
                    // null element is kept as null, not skipped.
                    2 -> _categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id or title throws NullPointerException; categories may stay null.
            return GetHomeAndTemplateScreenDataQuery.Screen(id = _id!!, title = _title!!, categories = _categories)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeAndTemplateScreenDataQuery.Screen) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("categories")
            // Writes the same three keys in list order; a null categories list is written as JSON
            // null.
            Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
        }
    }

    object Category : Adapter<GetHomeAndTemplateScreenDataQuery.Category> {
        /**
         * apioption at index 2 is optional, and frames at index 3 is a nullable list of nullable
         * Frame objects.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "title", "apioption", "frames")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeAndTemplateScreenDataQuery.Category {
            var _id: String? = null
            var _title: String? = null
            var _apioption: String? = null
            var _frames: List<GetHomeAndTemplateScreenDataQuery.Frame?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // apioption goes through NullableStringAdapter, so a JSON null is kept rather
                    // than failing.
                    2 -> _apioption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _frames = Frame.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id and title are required here; a category with no "frames" key gets frames =
            // null.
            return GetHomeAndTemplateScreenDataQuery.Category(id = _id!!, title = _title!!, apioption = _apioption, frames = _frames)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeAndTemplateScreenDataQuery.Category) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("apioption")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.apioption)
            writer.name("frames")
            // Frame output is nested inside this category's object as one array element per entry,
            // nulls included.
            Frame.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.frames)
        }
    }

    object Frame : Adapter<GetHomeAndTemplateScreenDataQuery.Frame> {
        /**
         * These are the same eight keys, in the same order, as the frame query's Frame; the branch
         * indices 0 to 7 follow this list.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "title", "thumb", "thumbtype", "assettype", "masks", "tags", "baseUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeAndTemplateScreenDataQuery.Frame {
            var _id: Int? = null
            var _title: String? = null
            var _thumb: String? = null
            var _thumbtype: String? = null
            var _assettype: String? = null
            var _masks: Int? = null
            var _tags: String? = null
            var _baseUrl: String? = null
            // Each matched key assigns its variable, a repeated key overwrites the earlier value,
            // and any index outside 0 to 7 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _thumb = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _thumbtype = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _assettype = StringAdapter.fromJson(reader, customScalarAdapters)
                    // masks, like id, is read as an Int through IntAdapter.
                    5 -> _masks = IntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, title, thumb, thumbtype, assettype and masks must all have appeared, or their !!
            // throws NullPointerException; tags and baseUrl may be null.
            return GetHomeAndTemplateScreenDataQuery.Frame(
                id = _id!!,
                title = _title!!,
                thumb = _thumb!!,
                thumbtype = _thumbtype!!,
                assettype = _assettype!!,
                masks = _masks!!,
                tags = _tags,
                baseUrl = _baseUrl
            )
        }

        /**
         * Writes the eight pairs in RESPONSE_NAMES order without braces, which the obj() wrapper
         * in Category.toJson adds.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeAndTemplateScreenDataQuery.Frame) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("thumb")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumb)
            writer.name("thumbtype")
            StringAdapter.toJson(writer, customScalarAdapters, value.thumbtype)
            writer.name("assettype")
            StringAdapter.toJson(writer, customScalarAdapters, value.assettype)
            writer.name("masks")
            IntAdapter.toJson(writer, customScalarAdapters, value.masks)
            writer.name("tags")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)
            writer.name("baseUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
        }
    }
}
