/*
 * Holds a response whose payload is a list of ArtistHonorInfo, next to the status code and error
 * text that BaseData uses for its success check.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.ArtistHonorInfo;
import com.zenmedex.huiyi.model.base.BaseData;

import java.util.List;

@JsonObject
public class ArtistHonorData implements BaseData {

  @JsonField
  String error;

  @JsonField
  int code;

  /**
   * Null when the data key is absent or its value is not an array. An empty JSON array gives an
   * empty list instead.
   */
  @JsonField
  List<ArtistHonorInfo> data;

  @Override
  public int getCode() {
    return code;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public List<ArtistHonorInfo> getData() {
    return data;
  }

  public void setData(List<ArtistHonorInfo> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "ArtistHonorData{" +
        "error='" + error + '\'' +
        ", code=" + code +
        ", data=" + data +
        '}';
  }
}
