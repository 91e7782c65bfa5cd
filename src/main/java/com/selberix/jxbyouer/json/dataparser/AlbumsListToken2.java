package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Albums;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same element type as AlbumsListToken, kept as a separate token class.
 */
final class AlbumsListToken2 extends TypeToken<List<Tb_Albums>> {

}
