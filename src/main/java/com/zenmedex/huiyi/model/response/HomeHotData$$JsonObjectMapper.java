/*
 * Converts HomeHotData to and from a JSON object with the keys "code", "error" and "data". The
 * "data" value, a ListData of HomeHotInfo, is delegated to a nested mapper. parse routes each
 * field through parseField, and serialize leaves out a zero code and null values.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zenmedex.huiyi.model.HomeHotInfo;
import com.zenmedex.huiyi.model.base.ListData;

import java.io.IOException;

public final class HomeHotData$$JsonObjectMapper extends JsonMapper<HomeHotData> {
  /**
   * Created in the constructor for each mapper instance, and used for both reading and writing
   * "data".
   */
  private final JsonMapper<ListData<HomeHotInfo>> listDataMapper;

  public HomeHotData$$JsonObjectMapper() {
    // The anonymous subclass records HomeHotInfo as the list's element type at runtime. Without
    // it, LoganSquare would only see the raw ListData class.
    ParameterizedType<ListData<HomeHotInfo>> type = new ParameterizedType<ListData<HomeHotInfo>>() {};
    listDataMapper = LoganSquare.mapperFor(type);
  }

  public HomeHotData parse(JsonParser jsonParser) throws IOException {
    HomeHotData instance = new HomeHotData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any value that is not an object is skipped, and parse returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField did not read, for example under an unrecognized
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(HomeHotData instance, String fieldName, JsonParser jsonParser) throws IOException {
     if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getIntValue());
    } else if ("data".equals(fieldName)) {
      // Reading starts at the value's first token, which the caller's nextToken has already
      // reached.
      instance.setData(listDataMapper.parse(jsonParser));
    } else if ("error".equals(fieldName)) {
      instance.setError(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(HomeHotData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A zero code is omitted from the output. On parse the field keeps its default of 0, so
    // nothing is lost.
    if (object.getCode() != 0) {
      jsonGenerator.writeNumberField("code", object.getCode());
    }
    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      // The nested mapper writes the value's own braces because true is passed.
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
