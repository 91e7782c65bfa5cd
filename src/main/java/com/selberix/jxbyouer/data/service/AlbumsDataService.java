/*
 * Loads and caches album data for one child and passes album-related requests to AlbumsApiManager
 * or DiscoveryApiManager, handing over or wrapping the caller's listener. First-page album lists
 * are shown from a local cache before the network request is sent. A listener can therefore be
 * called twice, once with cached data and once with the response.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.api.manager.AlbumsApiManager;
import com.selberix.jxbyouer.api.manager.DiscoveryApiManager;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.AlbumsComparator;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 相册的网络数据服务
 */
public class AlbumsDataService {
	private Tb_Children child = null;//孩子信息
	/**
	 * Albums merged from the first-page cache, kept free of duplicates by equals and sorted by
	 * AlbumsComparator.
	 */
	List<Tb_Albums> albumsArrays = null;
	
	
	Tb_Children_Total childrenTotal = null;
	
	/**
	 * Binds the service to one child, whose school id and id are used in the album list and
	 * statistics requests.
	 */
	public AlbumsDataService(Tb_Children child) {
		
		this.child = child;
		albumsArrays = new ArrayList<Tb_Albums>();
	}
	
	public static void setAlbumsOpen(String albumsid, Constant.QQ360AblumsProperty property, Long publicschoolid, JSONParserCompleteListener resultListener) {
		
		// The enum's value() is what is sent, not the enum itself.
		AlbumsApiManager.setalbumsopen(albumsid, property.value(), publicschoolid, resultListener);
	}

	/////////////////////共享到班级相册///////////////////////////////////
	public static void shareToClassAlbums(String albumsid, String albumstemplateid, String forwardid, final JSONParserCompleteListener resultListener){

		AlbumsApiManager.shareToClassAlbums( albumstemplateid,albumsid,  forwardid,   resultListener);
	}
	// 小孩最新相册获取
	public static void getChildrenLastestAlbums(String childid, JSONParserCompleteListener resultListener) {

		
		AlbumsApiManager.childlastestalbumlist(childid, resultListener);
	}
	

	public void getChildrenAlbums(final String childid, final String childname, final int pageIndex, final boolean isforce, final Long viewAndSchoolId,  Long allSchoolId, final int istop , final JSONParserCompleteListener resultListener) {
		
		//首次加载，并且查看最新
		if(pageIndex ==1 && isforce ){
			
			// Only a forced load of page 1 reads the cache, which saveChildAlbumsToFile stores per
			// child id.
			List<Tb_Albums> cache = (List<Tb_Albums>) ObjectPresistenerUtils.readFirstPageCache(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeAlbums, childid);
			if(cache!=null){
				for (Tb_Albums  albums:cache) {
					albums.setChildname(childname);
					// contains relies on Tb_Albums equality, so an album already in the list is
					// not added twice.
					if(!albumsArrays.contains(albums)){
						
						albumsArrays.add(albums);
					}
				}
				Collections.sort(albumsArrays, new AlbumsComparator());
				// The listener gets the raw cached list, not the merged and sorted albumsArrays,
				// and the network request below still runs.
				resultListener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), cache);
			}
		}
		
		// isforce is sent as 1 or 0; the school ids are joined into strings, so a null id becomes
		// "null".
		AlbumsApiManager.childalbumlist(childid, isforce?1:0, pageIndex, ""+child.getSchoolid(), ""+viewAndSchoolId, ""+allSchoolId, istop, new ChildAlbumsLoadListener(this, pageIndex, isforce, childid, childname, resultListener));
	}
	
	
	public void getStatistics(String childid, JSONParserCompleteListener resultListener) {
		
		AlbumsApiManager.statistics(child.getId()+"", new ChildrenTotalListener(this, resultListener));

	}

	//收藏操作
	public static void filelike(String childid, String albumsfileid, JSONParserCompleteListener resultListener) {
		
		AlbumsApiManager.filelike( childid, albumsfileid,  new ForwardingListener(resultListener));
	}

	public static void like(String albumsid,String childrenid, String byparentid, int type, JSONParserCompleteListener resultListener) {
		
		AlbumsApiManager.like(albumsid, childrenid, byparentid, type, new PassThroughListener(resultListener));
	}

	

	///////////////////////访客////////////////////////////////////////////////////////////////////////////

	


	public static void totallastvisitorlist( String albumsid, JSONParserCompleteListener resultListener) {
		
		AlbumsApiManager.totallastvisitorlist(albumsid, new VisitorDataLogListener(resultListener));
	}

	
	public static void lastvisitorlist( String albumsid, String current,  String firstpage, String pagesize,int pgnumber, JSONParserCompleteListener resultListener) {
		
		AlbumsApiManager.lastvisitorlist(albumsid,current, firstpage,  pagesize,pgnumber, new VisitorDataFallbackListener(resultListener));
	}
	
	//获取开放的相册列表
	public static void getOpenAlbumsList(final String setype,int pagesize, final int pageIndex, final JSONParserCompleteListener resultListener){

		//首页刷新的时候获取缓存数据
		if (pageIndex == 1) {

			// Page 1 shows cached plaza albums stored under the QQShow cache type, keyed by
			// setype, only when that cache is non-empty. The network request is always made.
			List TbComments = (List) ObjectPresistenerUtils.readFirstPageCache(GlobalContext.getInstance(),
					Constant.QQ360LocalCacheType.QQ360LocalCacheTypeQQShow, setype);
			if(TbComments != null && TbComments.size() > 0 ){
				resultListener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeSuccess, "获取数据成功"), TbComments);
			}
		}

		DiscoveryApiManager.plazaAlbumsList(pageIndex,pagesize,new QQShowFirstPageListener(pageIndex,setype,resultListener));
	}
	// tag相册列表
	public static void getTagelist(final JSONParserCompleteListener resultListener){
		AlbumsApiManager.tag(new NullSafeListListener(resultListener));
	}

	/// 搜索-根据关键字获取相册列表
	public static void getTablist(String keyword, Constant.QQ360SchoolType identity_type, final JSONParserCompleteListener resultListener){
		AlbumsApiManager.getTagList(keyword,identity_type,new ListDefaultingListener(resultListener));
	}

	// -- 相册评论列表
	public static void getAlbumCommentlist(String albumid, int istop, final JSONParserCompleteListener resultListener){
		AlbumsApiManager.commentlist(albumid,istop,new ListOrEmptyListener(resultListener));
	}

	/**
	 * 存储相册数据到文件中
	 * @param childid 相册归属的孩子
	 * @param commentArrays 要保存的相册数据
     */
	public static  void saveChildAlbumsToFile(String childid,List<Tb_Albums> commentArrays){

		// Writes under the same Albums cache type and child id key that getChildrenAlbums reads
		// back.
		ObjectPresistenerUtils.saveFirstPageData(GlobalContext.getInstance(),
				Constant.QQ360LocalCacheType.QQ360LocalCacheTypeAlbums, childid, commentArrays);

	}


	/**
	 * Returns the field itself, so callers see later cache merges into it.
	 */
	public List<Tb_Albums> getAlbumsArrays() {
		return albumsArrays;
	}


	/**
	 * Later cache merges in getChildrenAlbums add to whatever list is set here.
	 */
	public void setAlbumsArrays(List<Tb_Albums> albumsArrays) {
		this.albumsArrays = albumsArrays;
	}


	public Tb_Children_Total getTb_Children_Total() {
		return childrenTotal;
	}


	public void setTb_Children_Total(Tb_Children_Total tb_Children_Total) {
		this.childrenTotal = tb_Children_Total;
	}
	
}
