package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The signed-in member's artist record, cached by UserKeeper. No code reads its members yet.
 */
@JsonObject
public class ArtistInfo {
}
