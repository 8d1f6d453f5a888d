/*
 * Reads and writes the JSON form of ArtistData. parse walks the fields of one object with a
 * streaming parser and passes each value to parseField, and serialize writes the three fields
 * back. The nested artist object goes through the shared ArtistInfo mapper in both directions, so
 * its shape is set there. On output a zero code and null fields are left out, and on input unknown
 * keys are ignored.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zenmedex.huiyi.model.ArtistInfo;

import java.io.IOException;

public final class ArtistData$$JsonObjectMapper extends JsonMapper<ArtistData> {
  /**
   * Looked up once and shared by every parse and serialize call of this class.
   */
  private static final JsonMapper<ArtistInfo> ARTIST_INFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ArtistInfo.class);

  @Override
  public ArtistData parse(JsonParser jsonParser) throws IOException {
    ArtistData instance = new ArtistData();
    // A fresh parser has no current token yet; when this runs nested under a field, the parser
    // already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as JSON null or an array, is skipped whole and the result is null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps over the value of an unknown key; after a known key the parser already stands on
      // that value's last token, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ArtistData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getIntValue());
    } else if ("data".equals(fieldName)) {
      instance.setData(ARTIST_INFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("error".equals(fieldName)) {
      instance.setError(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ArtistData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A code of 0 is left out, which matches the 0 that a missing key parses to.
    if (object.getCode() != 0) {
      jsonGenerator.writeNumberField("code", object.getCode());
    }
    if (object.getData() != null) {
      jsonGenerator.writeFieldName("data");
      ARTIST_INFO__JSONOBJECTMAPPER.serialize(object.getData(), jsonGenerator, true);
    }
    if (object.getError() != null) {
      jsonGenerator.writeStringField("error", object.getError());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
