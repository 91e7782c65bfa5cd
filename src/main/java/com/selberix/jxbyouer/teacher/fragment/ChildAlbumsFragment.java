/*
 * Shows one child's album feed in a pull-to-refresh list whose non-selectable header holds the
 * child's avatar, an intro line and a theme image. onCreate uses the arguments to decide whether
 * the child is the logged-in user's own, taken at once from AccountDataService, or another child
 * known only by id, which is fetched in onActivityCreated and handed to ChildInfoListener. Binding
 * a child creates its AlbumsDataService and adapter, then requests the first page and the
 * statistics. Five broadcast receivers registered in onActivityCreated are unregistered in
 * onDestroyView. Changing the theme goes through camera or gallery, then a crop activity, using
 * request codes 5001, 5002 and 5003.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.ConstantURL;
import com.selberix.jxbyouer.common.activity.CropAvatarActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.FileUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.DrawableTextView;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.teacher.adapter.AlbumsAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 亲亲记
 */
public class ChildAlbumsFragment extends BaseFragment  {

    PullToRefreshListView pullToRefreshListView;
    DrawableTextView likeTab, visitorTab, commentTab;
    private ImageView themeImage;
    AlbumsDataService albumsDataService;
    AlbumsAdapter albumsAdapter;
    List<Tb_Albums> albumsList;
    /**
     * True when the shown child is the login user's own. It chooses between binding at once and
     * fetching by id, and it is also passed to the adapter and the album query.
     */
    boolean isOwnChild;
    Tb_Children_Total childrenTotal = new Tb_Children_Total();
    Tb_Children currentChild = null;
    /**
     * Stays "-1" when the own child can't be found. Otherwise it holds the child's id as text,
     * which is also sent to the crop activity as "userid".
     */
    String childId = "-1";
    int page = 1;
    Handler handler = new ChildAlbumsHandler(this);
    private AlbumsDeleteReceiver deleteReceiver;
    private ChildAlbumsRefreshReceiver childUpdateReceiver;
    private AlbumsOpenStateReceiver privacyReceiver;
    private RoundImageView avatarImage;
    private TextView introText;
    private ChildAlbumsReloadReceiver loginReceiver;
    private UploadStatusReceiver uploadReceiver;

    private ListView listView;
    private View rootView;
    private View headerView;

    /**
     * Needs rootView from onCreateView and headerView inflated just before this call. The header
     * is added with isSelectable false, so it takes list position 0 but never fires an item click.
     */
    private void initViews(){
        visitorTab = (DrawableTextView)headerView.findViewById(R.id.albums);
        likeTab = (DrawableTextView)headerView.findViewById(R.id.photo);
        themeImage = (ImageView)headerView.findViewById(R.id.theme_image);
        commentTab = (DrawableTextView)headerView.findViewById(R.id.statistics);

        pullToRefreshListView = (PullToRefreshListView)rootView.findViewById(R.id.pullToRefreshListView);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnRefreshListener(new ChildAlbumsRefreshListener(this));
        listView = pullToRefreshListView.getRefreshableView();
        listView.addHeaderView(headerView, null, false);

        themeImage.setOnClickListener(new ChildThemePickClickListener(this));
        listView.setOnItemClickListener(new ChildAlbumsItemClickListener(this));
        visitorTab.setOnClickListener(new VisitorClickListener(this));
    }

    /**
     * Requires bindChild to have run first, since it reads currentChild and albumsDataService. The
     * page number is also given to ChildAlbumsActionListener so the reply can be matched to the
     * page it answers. The class and teacher arguments both come from the login user's uid.
     */
    void loadAlbums(int page){
        Long id = currentChild.getId();
        String chilldName = currentChild.getChildname();
        Long classId = AccountDataService.getInstance().getLoginUserEntity().getUid();
        Long tercherId = AccountDataService.getInstance().getLoginUserEntity().getUid();
        albumsDataService.getChildrenAlbums(id + "", chilldName, page, isOwnChild, classId, tercherId, -1, new ChildAlbumsActionListener(this, page));
    }

    /**
     * Called with the fragment arguments, not saved state. No bundle, or an empty "childid",
     * selects the own child from AccountDataService, and childId stays "-1" if there is none. A
     * non-empty "childid" selects another child, and currentChild stays null until that child is
     * fetched.
     */
    private void resolveChildId(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String argChildId = savedInstanceState.getString("childid");
            if (StringUtils.isEmpty(argChildId)) {
                isOwnChild = true;
                currentChild = AccountDataService.getInstance().getUserChildren();
                if (currentChild != null) {
                    childId = currentChild.getId() + "";
                }
                QQ360Log.e("ChildAlbumsFragment ....", " bundle  childid为空 .." + AccountDataService.getInstance().getLoginUserEntity().getAccount());
                return;
            }
            isOwnChild = false;
            childId = argChildId;
            QQ360Log.e("ChildAlbumsFragment ....", childId + " bundle  childid不为空 .." + AccountDataService.getInstance().getLoginUserEntity().getAccount());
            return;
        }
        isOwnChild = true;
        currentChild = AccountDataService.getInstance().getUserChildren();
        if (currentChild != null) {
            childId = currentChild.getId() + "";
        }
        QQ360Log.e("ChildAlbumsFragment ....", " bundle  为空 .." + AccountDataService.getInstance().getLoginUserEntity().getAccount());
    }

    /**
     * A null child shows an error prompt and loads nothing. The service must exist before the
     * adapter, which takes its album array, and before the two loads. Page 1 is always the first
     * request.
     */
    void bindChild(Tb_Children currentChild) {
        if (currentChild == null){
            AlertPromptManager.getInstance().showAutoDismiss("获取孩子资料出错，请联系我们获得解决");
            return;
        }
        updateThemeImage();
        albumsDataService = new AlbumsDataService(currentChild);
        albumsAdapter = new AlbumsAdapter(getActivity(), albumsDataService.getAlbumsArrays(),currentChild.getBirthday() ,isOwnChild);
        listView.setAdapter(albumsAdapter);
        loadAlbums(1);
        loadStatistics(currentChild.getId());
    }

    private void loadStatistics(Long id) {
        albumsDataService.getStatistics(id + "",new ChildAlbumsTotalListener(this));
    }

    final void updateChildInfo(){
        final Tb_Children children = currentChild;
        if (children == null) {
            return;
        }
        if (children.getBirthday() != null) {
            introText.setText("我叫" + children.getChildname() + "  我"+ DateUtils.getOldYear(children.getBirthday(), System.currentTimeMillis()) +"啦");
        } else {
            introText.setText("我叫" + children.getChildname());
        }
        ImageLoadUtils.getInstance().loadAvarar(children.getId()+"" , avatarImage);
    }

    /**
     * The header views must be looked up before updateChildInfo fills them. The text and avatar
     * come from the currentChild field, not from the parameter.
     */
    final void initHeaderViews(Tb_Children currentChild){
        introText = (TextView)headerView.findViewById(R.id.introduce);
        avatarImage = (RoundImageView)headerView.findViewById(R.id.avat);
        updateChildInfo();
    }

    /**
     * For the own child the record is read again from AccountDataService rather than taken from
     * currentChild. The image URL is ALBUMS_load_PATH plus "/" plus the theme file name, so
     * "t.jpg" gives ALBUMS_load_PATH/t.jpg.
     */
    final void updateThemeImage(){
        final Tb_Children children = isOwnChild ? AccountDataService.getInstance().getUserChildren(): currentChild;
        String pic = children.getThemepic();
        ImageLoadUtils.getInstance().loadThemeImage(ConstantURL.ALBUMS_load_PATH + "/" +pic,themeImage);
    }

    /**
     * The argument is stored under "childid", the key resolveChildId reads. An empty value selects
     * the own child.
     */
    public static ChildAlbumsFragment newInstance(String argument) {
        ChildAlbumsFragment instance = new ChildAlbumsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("childid",argument);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        QQ360Log.e("亲亲记","onActivityCreated");
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_child_albums_header,null,false);
        initViews();

        if (isOwnChild) {
            bindChild(currentChild);
            initHeaderViews(currentChild);
        } else {
            AccountDataService.getChildrenByChilid(childId,new ChildInfoListener(this));
        }
        uploadReceiver = new UploadStatusReceiver(this);
        IntentFilter intentFilter = new IntentFilter("com.selberix.jxb.upload.upload.statuschange");
        getActivity().registerReceiver(uploadReceiver, intentFilter);

        deleteReceiver = new AlbumsDeleteReceiver(this);
        IntentFilter deleteFilter = new IntentFilter("com.selberix.jxb.del.albums.success");
        getActivity().registerReceiver(deleteReceiver, deleteFilter);

        privacyReceiver = new AlbumsOpenStateReceiver(this);
        IntentFilter privacyFilter = new IntentFilter("com.selberix.jxb.changeisopen.albums.success");
        getActivity().registerReceiver(privacyReceiver, privacyFilter);

        childUpdateReceiver = new ChildAlbumsRefreshReceiver(this);
        IntentFilter updateChidlFilter = new IntentFilter("com.selberix.jxb.update.children.info");
        getActivity().registerReceiver(childUpdateReceiver, updateChidlFilter);

        loginReceiver = new ChildAlbumsReloadReceiver(this);
        IntentFilter loginFilter = new IntentFilter("com.selberix.jxb.login.success.main");
        getActivity().registerReceiver(loginReceiver, loginFilter);


    }
    String imagePath;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // 拍照
            case 5001:
                // Uses imagePath, which must already hold the photo's file path when the camera
                // returns. The path survives recreation through onSaveInstanceState and onCreate.
                if (resultCode != Activity.RESULT_CANCELED){
                    Intent intent = new Intent(getActivity(),CropAvatarActivity.class);
                    intent.putExtra("path",imagePath);
                    intent.putExtra("userid",childId);
                    intent.putExtra("height",themeImage.getHeight());
                    intent.putExtra("width",themeImage.getWidth());
                    startActivityForResult(intent,5003);
                }
                break;
            // 从手机中选择
            case 5002:
                if (resultCode != Activity.RESULT_CANCELED) {
                    // A result with no data or no URI is ignored. The URI is turned into a file
                    // path with FileUtils.getPath.
                    if (data != null && data.getData() != null){
                        Uri uri = data.getData();
                        String path = FileUtils.getPath(getActivity(),uri);
                        Intent intent = new Intent(getActivity(),CropAvatarActivity.class);
                        intent.putExtra("path",path);
                        intent.putExtra("userid",childId);
                        intent.putExtra("height",themeImage.getHeight());
                        intent.putExtra("width",themeImage.getWidth());
                        startActivityForResult(intent,5003);
                    }
                }
                break;
            // 裁剪完成
            case 5003:
                if (resultCode != Activity.RESULT_CANCELED) {
                    // The crop activity returns the cropped file's path. If that file can't be
                    // decoded, the old theme image stays.
                    String newPath = data.getStringExtra("path");

                    Bitmap bm = getLoacalBitmap(newPath); //从本地取图片
                    if (bm != null){
                        themeImage.setImageBitmap(bm);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending camera file path written by onSaveInstanceState.
            imagePath = savedInstanceState.getString("imagePath");
        }
        resolveChildId(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_child_albums,container,false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null checks let this run even if onActivityCreated never registered the receivers.
        super.onDestroyView();
        if (uploadReceiver != null){
            getActivity().unregisterReceiver(uploadReceiver);
        }
        if (deleteReceiver != null){
            getActivity().unregisterReceiver(deleteReceiver);
        }
        if (privacyReceiver != null){
            getActivity().unregisterReceiver(privacyReceiver);
        }
        if (childUpdateReceiver != null){
            getActivity().unregisterReceiver(childUpdateReceiver);
        }
        if (loginReceiver != null){
            getActivity().unregisterReceiver(loginReceiver);
        }
    }

    /**
     * Item 0 takes a photo and item 1 picks from the phone. ImagePickClickListener acts on the
     * choice.
     */
    public void showImagePickDialog() {
        String[] selects = new String[]{
                "拍照", "从手机中选择"
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(selects, new ImagePickClickListener(this));
        builder.show();
    }

    public static Bitmap getLoacalBitmap(String url) {
        // decodeFile opens and closes the file itself, and gives null when it can't be read.
        return BitmapFactory.decodeFile(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }
}
