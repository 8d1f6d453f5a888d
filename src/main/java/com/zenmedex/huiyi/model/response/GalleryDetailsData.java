/*
 * Holds a response with a status code, an error text and one ProductionInfo. Its JSON mapper fills
 * it, and BaseData.isSuccess checks the code.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.base.BaseData;

@JsonObject
public class GalleryDetailsData implements BaseData {

  @JsonField
  int code;

  @JsonField
  String error;

  /**
   * Null when the key is missing or its value is not a JSON object, even if the code signals
   * success.
   */
  @JsonField
  ProductionInfo data;

  @Override
  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public ProductionInfo getData() {
    return data;
  }

  public void setData(ProductionInfo data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "GalleryDetailsData{code=" + code + ", error='" + error + '\'' + ", data=" + data + '}';
  }
}
