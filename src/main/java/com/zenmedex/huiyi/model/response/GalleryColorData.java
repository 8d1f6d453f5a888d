/*
 * Holds a response with a status code, an error text and a ListData of FilterColorInfo. Its JSON
 * mapper fills it, and BaseData.isSuccess reads the code.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.FilterColorInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.ListData;

@JsonObject
public class GalleryColorData implements BaseData {

  /**
   * Set to 0 when the key is missing; isSuccess treats only 1 as success.
   */
  @JsonField
  public int code;

  @JsonField
  public String error;

  /**
   * Null when the data key is absent or its value is not a JSON object.
   */
  @JsonField
  ListData<FilterColorInfo> data;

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

  public ListData<FilterColorInfo> getData() {
    return data;
  }

  public void setData(ListData<FilterColorInfo> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "GalleryColorData{" +
        "code=" + code +
        ", error='" + error + '\'' +
        ", data=" + data +
        '}';
  }
}
