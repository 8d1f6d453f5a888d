/*
 * Reads and writes GalleryTypeData as a JSON object with the keys "code", "error" and "data",
 * where "data" is an array whose elements go one by one to the GalleryTypeInfo mapper. parse walks
 * the object's fields and routes each one through parseField. serialize writes the same keys back,
 * leaving out a zero code, a null list and a null error.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zenmedex.huiyi.model.GalleryTypeInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GalleryTypeData$$JsonObjectMapper extends JsonMapper<GalleryTypeData> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every list element.
   */
  private static final JsonMapper<GalleryTypeInfo> GALLERY_TYPE_INFO_MAPPER = LoganSquare.mapperFor(GalleryTypeInfo.class);

  public GalleryTypeData parse(JsonParser jsonParser) throws IOException {
    GalleryTypeData instance = new GalleryTypeData();
    // A parser that has not started has no current token, so it is advanced once to reach the
    // opening brace; a parser already on the object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null or an array, is skipped whole and yields null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which is where parseField expects the parser to
      // be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, skips any object or array left unread, such as the value of an unknown
      // key, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GalleryTypeData instance, String fieldName, JsonParser jsonParser) throws IOException {
     if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getIntValue());
    } else if ("data".equals(fieldName)) {
      // For a JSON null or any other non-array value, data becomes null rather than an empty list.
      if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GalleryTypeInfo> list = new ArrayList<GalleryTypeInfo>();
        // Each step lands on an element's first token and the element mapper reads it through to
        // its end, so [{...},{...}] gives a list of two.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GalleryTypeInfo typeInfo = GALLERY_TYPE_INFO_MAPPER.parse(jsonParser);
          list.add(typeInfo);
        }
        instance.setData(list);
      } else {
        instance.setData(null);
      }
    } else if ("error".equals(fieldName)) {
      // Yields null when the value is a JSON null or is not a scalar.
      instance.setError(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(GalleryTypeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an object write these fields into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A code of 0 is left out. On parse the int field then keeps its default of 0, so the value
    // survives a round trip.
    if (object.getCode() != 0) {
      jsonGenerator.writeNumberField("code", object.getCode());
    }
    List<GalleryTypeInfo> list = object.getData();
    if (list != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (GalleryTypeInfo element : list) {
        // Null elements are dropped, so a list of three with one null is written as an array of
        // two.
        if(element != null) {
          GALLERY_TYPE_INFO_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getError() != null) {
      jsonGenerator.writeStringField("error", object.getError());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
