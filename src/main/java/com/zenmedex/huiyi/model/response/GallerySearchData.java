/*
 * Holds a search response made of a status code, an error text and a ListData of
 * GallerySearchInfo. Its JSON mapper fills it, and isSuccess from BaseData compares the code with
 * 1.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.GallerySearchInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.ListData;

@JsonObject
public class GallerySearchData implements BaseData {

  @JsonField
  public int code;

  /**
   * Null when the key is missing, JSON null or not a scalar.
   */
  @JsonField
  public String error;

  /**
   * Null when data is absent or not an object, so callers must check it even when isSuccess is
   * true.
   */
  @JsonField
  ListData<GallerySearchInfo> data;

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

  public ListData<GallerySearchInfo> getData() {
    return data;
  }

  public void setData(ListData<GallerySearchInfo> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "GallerySearchData{" +
        "code=" + code +
        ", error='" + error + '\'' +
        ", data=" + data +
        '}';
  }
}
