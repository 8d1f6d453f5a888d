/*
 * Holds one response with an error text, a status code and a single ArtistInfo. Its JSON mapper
 * fills it, and BaseData.isSuccess checks the code.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.ArtistInfo;
import com.zenmedex.huiyi.model.base.BaseData;

@JsonObject
public class ArtistData implements BaseData {

  @JsonField
  String error;

  @JsonField
  int code;

  /**
   * Stays null when the response has no data key or its value is not a JSON object.
   */
  @JsonField
  ArtistInfo data;

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public ArtistInfo getData() {
    return data;
  }

  public void setData(ArtistInfo data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "ArtistData{" +
        "error='" + error + '\'' +
        ", code=" + code +
        ", data=" + data +
        '}';
  }
}
