/*
 * Reads and writes the JSON form of GalleryDetailsData, whose data field is a single
 * ProductionInfo object. parse steps through the keys of one object and calls parseField for each.
 * The data value goes to the shared ProductionInfo mapper, which both reads and writes that nested
 * object. Unknown keys are skipped, and on output a zero code and null fields are left out.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zenmedex.huiyi.model.ProductionInfo;

import java.io.IOException;

public final class GalleryDetailsData$$JsonObjectMapper extends JsonMapper<GalleryDetailsData> {
  private static final JsonMapper<ProductionInfo> PRODUCTION_INFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductionInfo.class);

  @Override
  public GalleryDetailsData parse(JsonParser jsonParser) throws IOException {
    GalleryDetailsData instance = new GalleryDetailsData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, JSON null included, is skipped and gives null instead of an
    // empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past the value of an unrecognised key so that the next nextToken lands on a field
      // name. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GalleryDetailsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getIntValue());
    } else if ("data".equals(fieldName)) {
      instance.setData(PRODUCTION_INFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("error".equals(fieldName)) {
      // Null and non-scalar values read as null, while numbers and booleans come back as their
      // text.
      instance.setError(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GalleryDetailsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != 0) {
      jsonGenerator.writeNumberField("code", object.getCode());
    }
    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      PRODUCTION_INFO__JSONOBJECTMAPPER.serialize(object.getData(), jsonGenerator, true);
    }
    if (object.getError() != null) {
      jsonGenerator.writeStringField("error", object.getError());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
