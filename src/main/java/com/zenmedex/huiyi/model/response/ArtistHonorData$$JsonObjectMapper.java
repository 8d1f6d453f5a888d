/*
 * Reads and writes the JSON form of ArtistHonorData, whose data field is a list of
 * ArtistHonorInfo. parse loops over the fields of one object and sends each value to parseField.
 * List elements go one by one through the shared ArtistHonorInfo mapper, and serialize writes them
 * back in list order. On output a zero code and null fields are left out, and on input unknown
 * keys are skipped.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zenmedex.huiyi.model.ArtistHonorInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ArtistHonorData$$JsonObjectMapper extends JsonMapper<ArtistHonorData> {
  private static final JsonMapper<ArtistHonorInfo> ARTIST_HONOR_INFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ArtistHonorInfo.class);

  @Override
  public ArtistHonorData parse(JsonParser jsonParser) throws IOException {
    ArtistHonorData instance = new ArtistHonorData();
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
  public void parseField(ArtistHonorData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getIntValue());
    } else if ("data".equals(fieldName)) {
      // Only a JSON array builds a list; null or any other value sets data to null, while [] gives
      // an empty list, so callers can tell the two apart.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ArtistHonorInfo> collection1 = new ArrayList<ArtistHonorInfo>();
        // Each nextToken steps onto the start of the next element, which the element mapper then
        // reads; the closing token of the array ends the loop.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ArtistHonorInfo item1 = ARTIST_HONOR_INFO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setData(collection1);
      } else {
        instance.setData(null);
      }
    } else if ("error".equals(fieldName)) {
      // Null and non-scalar values read as null, while numbers and booleans come back as their
      // text.
      instance.setError(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ArtistHonorData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != 0) {
      jsonGenerator.writeNumberField("code", object.getCode());
    }
    List<ArtistHonorInfo> list1 = object.getData();
    if (list1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (ArtistHonorInfo item1 : list1) {
        // Null entries are dropped, so a list [a, null, b] is written as two elements and reads
        // back with size 2.
        if (item1 != null) {
          ARTIST_HONOR_INFO__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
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
