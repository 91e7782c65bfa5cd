/*
 * Gson type token capturing List<AvatarUploadResult> so fromJson can build that generic list.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.AvatarUploadResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AvatarUploadResultListToken extends TypeToken<List<AvatarUploadResult>> {

}
