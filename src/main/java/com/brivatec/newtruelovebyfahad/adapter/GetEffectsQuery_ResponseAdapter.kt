/*
 * Converts the JSON response of GetEffectsQuery to and from its Kotlin model. The data adapter
 * hands each parent category to a nested adapter, which in turn reads its tag and frames. Each
 * fromJson loops over the object's fields in whatever order they arrive. Required fields are
 * checked only after the loop ends. Each toJson writes the same fields back in a fixed order.
 */
package com.brivatec.newtruelovebyfahad.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.brivatec.newtruelovebyfahad.GetEffectsQuery

public object GetEffectsQuery_ResponseAdapter {
  public object Data : Adapter<GetEffectsQuery.Data> {
    /**
     * selectName returns the position of the current field name in this list, so the list order
     * must match the `when` branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "parentCategories",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEffectsQuery.Data {
      var _parentCategories: List<GetEffectsQuery.ParentCategory?>? = null
      // The loop ends once selectName stops returning a listed index; a field absent from the JSON
      // leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its items may be null. For example, `[null, {...}]` gives a two-item
          // list whose first item is null.
          0 -> _parentCategories = ParentCategory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEffectsQuery.Data(
        parentCategories = _parentCategories
      )
    }

    /**
     * Writes the field even when it is null, so the written object always has this key.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEffectsQuery.Data) {
      writer.name("parentCategories")
      ParentCategory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.parentCategories)
    }
  }

  public object ParentCategory : Adapter<GetEffectsQuery.ParentCategory> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "tag",
      "frames",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEffectsQuery.ParentCategory {
      var _id: String? = null
      var _title: String? = null
      var _tag: GetEffectsQuery.Tag? = null
      var _frames: List<GetEffectsQuery.Frame?>? = null
      // Fields can come in any order, for example tag before id, because each branch only fills
      // its own variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // `obj()` opens and closes the nested JSON object around the Tag adapter. The Tag adapter
          // itself only reads the field names.
          2 -> _tag = Tag.obj().fromJson(reader, customScalarAdapters)
          3 -> _frames = Frame.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, title and tag are required, and if any of them was absent or null the `!!` throws a
      // NullPointerException. Only frames may stay null.
      return GetEffectsQuery.ParentCategory(
        id = _id!!,
        title = _title!!,
        tag = _tag!!,
        frames = _frames
      )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES, so the output can be read back by fromJson
     * above.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEffectsQuery.ParentCategory) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tag")
      Tag.obj().toJson(writer, customScalarAdapters, value.tag)
      writer.name("frames")
      Frame.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.frames)
    }
  }

  public object Tag : Adapter<GetEffectsQuery.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEffectsQuery.Tag {
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tag with no title fails here, which also fails the parent category that contains it.
      return GetEffectsQuery.Tag(
        title = _title!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEffectsQuery.Tag) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Only title is required here. files, tags and baseUrl may be missing or null.
   */
  public object Frame : Adapter<GetEffectsQuery.Frame> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "files",
      "tags",
      "baseUrl",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEffectsQuery.Frame {
      var _title: String? = null
      var _files: List<GetEffectsQuery.File?>? = null
      // Holds the `tags` field, which is read as a single nullable string and not as a list.
      var _tags1: String? = null
      var _baseUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _files = File.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tags1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, `{"title":"x","tags":null}` yields a Frame with title "x" and null files,
      // tags and baseUrl.
      return GetEffectsQuery.Frame(
        title = _title!!,
        files = _files,
        tags = _tags1,
        baseUrl = _baseUrl
      )
    }

    /**
     * Null values for files, tags and baseUrl are written as explicit JSON nulls, not left out.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEffectsQuery.Frame) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("files")
      File.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.files)
      writer.name("tags")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)
      writer.name("baseUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
    }
  }

  public object File : Adapter<GetEffectsQuery.File> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "baseUrl",
      "file",
      "effect",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEffectsQuery.File {
      var _id: String? = null
      var _baseUrl: String? = null
      var _file: String? = null
      var _effect: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _baseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _file = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _effect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEffectsQuery.File(
        id = _id!!,
        baseUrl = _baseUrl,
        file = _file!!,
        effect = _effect
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEffectsQuery.File) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("baseUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
      writer.name("file")
      StringAdapter.toJson(writer, customScalarAdapters, value.file)
      writer.name("effect")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.effect)
    }
  }
}
