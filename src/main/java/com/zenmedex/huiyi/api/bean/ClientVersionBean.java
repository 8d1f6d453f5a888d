/*
 * Client upgrade response; its inner Data carries apkVer, apkPath, type and remarks.
 */
package com.zenmedex.huiyi.api.bean;

public class ClientVersionBean extends BaseBean{
  public Data data;

    public class Data {
        public int apkVer;
        public String apkPath;
        public String type;
        public String remarks;
    }
}
