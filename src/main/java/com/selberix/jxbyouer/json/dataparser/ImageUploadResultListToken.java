/*
 * Gson type token capturing List<ImageUploadResult> so fromJson can build that generic list.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.ImageUploadResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ImageUploadResultListToken extends TypeToken<List<ImageUploadResult>> {

}
