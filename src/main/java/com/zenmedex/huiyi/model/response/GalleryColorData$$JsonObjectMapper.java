/*
 * Reads and writes the JSON form of GalleryColorData, whose data field is a ListData of
 * FilterColorInfo. parse walks the fields of one object and passes each value to parseField, which
 * hands the data value whole to a mapper for the parameterized ListData type. serialize writes
 * code, data and error in that order, and it leaves out a zero code and null fields.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zenmedex.huiyi.model.FilterColorInfo;
import com.zenmedex.huiyi.model.base.ListData;

import java.io.IOException;

public final class GalleryColorData$$JsonObjectMapper extends JsonMapper<GalleryColorData> {
  /**
   * The ParameterizedType subclass keeps the FilterColorInfo type argument at runtime so
   * LoganSquare can find the right mapper. Unlike the static mappers in the other response
   * classes, this one is looked up once for each instance of this mapper.
   */
  private final JsonMapper<ListData<FilterColorInfo>> dataMapper = LoganSquare.mapperFor(new ParameterizedType<ListData<FilterColorInfo>>() {});

  @Override
  public GalleryColorData parse(JsonParser jsonParser) throws IOException {
    GalleryColorData instance = new GalleryColorData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object values, JSON null included, are skipped and give null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past the value of an unrecognised key so that the next nextToken lands on a field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GalleryColorData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getIntValue());
    } else if ("data".equals(fieldName)) {
      instance.setData(dataMapper.parse(jsonParser));
    } else if ("error".equals(fieldName)) {
      instance.setError(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GalleryColorData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Zero is left out, so a code of 0 written here reads back as the same default.
    if (object.getCode() != 0) {
      jsonGenerator.writeNumberField("code", object.getCode());
    }
    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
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
