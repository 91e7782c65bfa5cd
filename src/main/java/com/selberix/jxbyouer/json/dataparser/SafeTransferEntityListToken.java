/*
 * Gson type token capturing List<SafeTransferEntity> so fromJson can build that generic list.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.SafeTransferEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SafeTransferEntityListToken extends TypeToken<List<SafeTransferEntity>> {

}
