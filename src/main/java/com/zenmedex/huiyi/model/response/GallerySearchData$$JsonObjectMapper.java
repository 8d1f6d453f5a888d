/*
 * Reads and writes the JSON form of GallerySearchData, whose data field is a ListData of
 * GallerySearchInfo. parse loops over the keys of one object and routes each value through
 * parseField, which hands the data value whole to a mapper for the parameterized ListData type.
 * serialize writes code, data and error in that order, and it leaves out a zero code and null
 * fields.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zenmedex.huiyi.model.GallerySearchInfo;
import com.zenmedex.huiyi.model.base.ListData;

import java.io.IOException;

public final class GallerySearchData$$JsonObjectMapper extends JsonMapper<GallerySearchData> {
  /**
   * The anonymous ParameterizedType subclass keeps the GallerySearchInfo type argument available
   * at runtime for the mapper lookup. That lookup runs once for each instance of this mapper.
   */
  private final JsonMapper<ListData<GallerySearchInfo>> dataMapper = LoganSquare.mapperFor(new ParameterizedType<ListData<GallerySearchInfo>>() {});

  @Override
  public GallerySearchData parse(JsonParser jsonParser) throws IOException {
    GallerySearchData instance = new GallerySearchData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GallerySearchData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // getIntValue needs a numeric token, so a string or null code makes the parser throw instead
      // of giving 0.
      instance.setCode(jsonParser.getIntValue());
    } else if ("data".equals(fieldName)) {
      instance.setData(dataMapper.parse(jsonParser));
    } else if ("error".equals(fieldName)) {
      instance.setError(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GallerySearchData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != 0) {
      jsonGenerator.writeNumberField("code", object.getCode());
    }
    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      // Passing true makes the nested mapper open and close the data object itself.
      dataMapper.serialize(object.getData(), jsonGenerator, true);
    }
    if (object.getError() != null) {
      jsonGenerator.writeStringField("error", object.getError());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
