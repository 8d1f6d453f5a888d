/*
 * Converts HomeHeaderImagesData to and from a JSON object with "code", "error" and "data", where
 * "data" is a ListData of HeaderImageInfo handled by a nested mapper. parse sends each field to
 * parseField, and serialize writes back only the fields that are set.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zenmedex.huiyi.model.HeaderImageInfo;
import com.zenmedex.huiyi.model.base.ListData;

import java.io.IOException;

public final class HomeHeaderImagesData$$JsonObjectMapper extends JsonMapper<HomeHeaderImagesData> {
  /**
   * Held per mapper instance and set in the constructor, so it is ready before parse or serialize
   * runs.
   */
  private final JsonMapper<ListData<HeaderImageInfo>> listDataMapper;

  public HomeHeaderImagesData$$JsonObjectMapper() {
    // The empty anonymous subclass keeps the type argument HeaderImageInfo at runtime, so
    // LoganSquare can return a mapper for ListData of that element type and not just for the raw
    // class.
    ParameterizedType<ListData<HeaderImageInfo>> type = new ParameterizedType<ListData<HeaderImageInfo>>() {};
    listDataMapper = LoganSquare.mapperFor(type);
  }

  public HomeHeaderImagesData parse(JsonParser jsonParser) throws IOException {
    HomeHeaderImagesData instance = new HomeHeaderImagesData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread, so unknown keys with nested values do not throw the
      // loop off.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(HomeHeaderImagesData instance, String fieldName, JsonParser jsonParser) throws IOException {
     if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getIntValue());
    } else if ("data".equals(fieldName)) {
      // The nested mapper starts from the current token, which is the first token of the value.
      instance.setData(listDataMapper.parse(jsonParser));
    } else if ("error".equals(fieldName)) {
      instance.setError(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(HomeHeaderImagesData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A zero code is not written. parse then leaves the default 0, so the value survives a round
    // trip.
    if (object.getCode() != 0) {
      jsonGenerator.writeNumberField("code", object.getCode());
    }
    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      // Passing true makes the nested mapper write its own braces right after the field name.
      listDataMapper.serialize(object.getData(), jsonGenerator, true);
    }
    if (object.getError() != null) {
      jsonGenerator.writeStringField("error", object.getError());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
