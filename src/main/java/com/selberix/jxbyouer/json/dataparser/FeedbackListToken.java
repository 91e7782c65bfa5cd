/*
 * Gson type token capturing List<Tb_Feedback> for typed list parsing with fromJson.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Feedback;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FeedbackListToken extends TypeToken<List<Tb_Feedback>> {
}
