package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An entry in the home people list. No code reads its members yet.
 */
@JsonObject
public class HomePeopleInfo {
}
