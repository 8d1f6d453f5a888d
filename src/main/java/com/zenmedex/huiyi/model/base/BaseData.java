package com.zenmedex.huiyi.model.base;

public interface BaseData {

  /**
   * Only this code counts as success; a missing code parses as 0.
   */
  static final int CODE_SUCCESS = 1;

  int getCode();

  String getError();

  /**
   * 设备网络返回数据是否成功
   * Every other code fails, including 0 from an absent field; the data may still be null.
   * @return true is success
   */
  default boolean isSuccess() {
    return getCode() == CODE_SUCCESS;
  }
}
