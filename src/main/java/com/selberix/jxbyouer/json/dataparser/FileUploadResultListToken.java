/*
 * Gson type token capturing List<FileUploadResult> for typed list parsing with fromJson.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.FileUploadResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FileUploadResultListToken extends TypeToken<List<FileUploadResult>> {

}
