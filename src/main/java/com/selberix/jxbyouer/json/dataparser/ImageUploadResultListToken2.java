package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.ImageUploadResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same element type as ImageUploadResultListToken, kept as a separate token class.
 */
final class ImageUploadResultListToken2 extends TypeToken<List<ImageUploadResult>> {

}
