/*
 * Gson type token capturing List<Tb_Notice_Comment> for typed list parsing with fromJson.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Notice_Comment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class NoticeCommentListToken extends TypeToken<List<Tb_Notice_Comment>> {

}
