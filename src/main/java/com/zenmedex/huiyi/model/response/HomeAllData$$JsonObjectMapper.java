/*
 * Maps HomeAllData to and from a JSON object whose five keys each hold a nested section object,
 * and hands each section to that section's own mapper. parse reads the outer object field by
 * field, and parseField sends each known key to the matching mapper. serialize writes each
 * non-null section under its key. Unknown keys are skipped, and sections missing from the input
 * stay null.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HomeAllData$$JsonObjectMapper extends JsonMapper<HomeAllData> {
  /**
   * Looked up once when the class loads and shared by parse and serialize; all five lookups run
   * during class initialization.
   */
  private static final JsonMapper<HomeHeaderImagesData> HOME_HEADER_IMAGES_DATA_MAPPER = LoganSquare.mapperFor(HomeHeaderImagesData.class);
  private static final JsonMapper<HomePeopleData> HOME_PEOPLE_DATA_MAPPER = LoganSquare.mapperFor(HomePeopleData.class);
  private static final JsonMapper<HomeNewsData> HOME_NEWS_DATA_MAPPER = LoganSquare.mapperFor(HomeNewsData.class);
  private static final JsonMapper<HomeHotData> HOME_HOT_DATA_MAPPER = LoganSquare.mapperFor(HomeHotData.class);
  private static final JsonMapper<HomeLikeData> HOME_LIKE_DATA_MAPPER = LoganSquare.mapperFor(HomeLikeData.class);

  public HomeAllData parse(JsonParser jsonParser) throws IOException {
    HomeAllData instance = new HomeAllData();
    // Advances a parser that has not started yet, so that its first token can be checked.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps onto the field's value, which is where each section mapper's parse starts reading.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any value that parseField did not read, which is the whole value for an
      // unrecognized key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(HomeAllData instance, String fieldName, JsonParser jsonParser) throws IOException {
     // Key matching is exact and case sensitive. A key spelled differently, such as "HomeHotData",
     // matches none of these and is skipped by the caller.
     if ("homeHeaderImagesData".equals(fieldName)) {
      instance.setHomeHeaderImagesData(HOME_HEADER_IMAGES_DATA_MAPPER.parse(jsonParser));
    } else if ("homeHotData".equals(fieldName)) {
      instance.setHomeHotData(HOME_HOT_DATA_MAPPER.parse(jsonParser));
    } else if ("homeLikeData".equals(fieldName)) {
      instance.setHomeLikeData(HOME_LIKE_DATA_MAPPER.parse(jsonParser));
    } else if ("homeNewsData".equals(fieldName)) {
      instance.setHomeNewsData(HOME_NEWS_DATA_MAPPER.parse(jsonParser));
    } else if ("homePeopleData".equals(fieldName)) {
      instance.setHomePeopleData(HOME_PEOPLE_DATA_MAPPER.parse(jsonParser));
    }
  }

  public void serialize(HomeAllData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd controls only the outer braces. Each section is always written with its own
    // braces because true is passed to its mapper.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null sections are left out entirely, so the output has from zero to five keys, in this fixed
    // order: header, hot, like, news, people.
    if (object.getHomeHeaderImagesData() != null) {
      jsonGenerator.writeFieldName("homeHeaderImagesData");
      HOME_HEADER_IMAGES_DATA_MAPPER.serialize(object.getHomeHeaderImagesData(), jsonGenerator, true);
    }
    if (object.getHomeHotData() != null) {
      jsonGenerator.writeFieldName("homeHotData");
      HOME_HOT_DATA_MAPPER.serialize(object.getHomeHotData(), jsonGenerator, true);
    }
    if (object.getHomeLikeData() != null) {
      jsonGenerator.writeFieldName("homeLikeData");
      HOME_LIKE_DATA_MAPPER.serialize(object.getHomeLikeData(), jsonGenerator, true);
    }
    if (object.getHomeNewsData() != null) {
      jsonGenerator.writeFieldName("homeNewsData");
      HOME_NEWS_DATA_MAPPER.serialize(object.getHomeNewsData(), jsonGenerator, true);
    }
    if (object.getHomePeopleData() != null) {
      jsonGenerator.writeFieldName("homePeopleData");
      HOME_PEOPLE_DATA_MAPPER.serialize(object.getHomePeopleData(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
