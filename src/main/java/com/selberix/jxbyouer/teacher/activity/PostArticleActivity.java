/*
 * Lets a teacher write a text post for a class, attach photos and publish it. onCreate reads the
 * type and title from the intent, picks the class automatically when the teacher has exactly one,
 * and sets up the photo grid. Photos come back through onActivityResult from a picker (1001), the
 * camera (1004) or the image pager (10020); camera shots are compressed by CompressRunable on a
 * worker thread, which reports back through handler. Publishing goes through submitArticle, which
 * validates and then uploads an image or posts directly, and ends in postArticle, which sends the
 * text and imagePaths as JSON.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.SelectedImageAdapter;
import com.selberix.jxbyouer.api.manager.PhotoFileApiManager;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.activity.ImagePagerActivity;
import com.selberix.jxbyouer.common.utils.CompressImgerUtils;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.FileUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostArticleActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    public static final int PHOTOHRAPH = 1;// 拍照
    public static final int PHOTORESOULT = 3;// 结果
    public static final String IMAGE_UNSPECIFIED = "image/*";

    public static final int NONE = 0;
    public static final int PHOTOZOOM = 2; // 缩放
    /**
     * Name, without extension, of the file the camera writes into Constant.Image_Path. It is saved
     * in onSaveInstanceState and restored in onCreate, so the 1004 result can still find the file
     * after the activity is recreated.
     */
    private String cameraFileName;
    public static   Bitmap bimap ;

    private String articleType;
    private String title;

    @InjectView(R.id.postArticleClassNameText)
    TextView classNameText;

    @InjectView(R.id.postArticleContentEdit)
    EditText contentText;

    /**
     * Photos shown in the grid. onCreate gives this same list object to imageAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<PhotoInfo> photoInfos;
    /**
     * URLs to attach; postArticle serializes whatever this list holds at the moment it runs.
     */
    List<String> imagePaths;

    SelectedImageAdapter imageAdapter;


    @InjectView(R.id.postArticleAddImageBtn)
    ImageButton addImageBtn;

    @InjectView(R.id.postArticleImageGridView)
    GridView imageGridView;

    /**
     * An empty string means no class has been chosen yet, and submitArticle refuses to publish
     * while it is empty.
     */
    String classId;

    LoginTeacherEntity loginTeacher;



    /**
     * 设置标题栏
     */
    private void setupTitleBar(){
        // Only the text of titleText is set here; onCreate has already made that label invisible.
        titleText.setText(title);
        backText.setVisibility(View.VISIBLE);
        backText.setOnClickListener(new PostArticleBackClickListener(this));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("发布");
        rightText.setOnClickListener(new PostArticleSubmitClickListener(this));
    }

    /**
     * 图片处理刷新UI
     */
    Handler handler = new PostArticleImageHandler(this);


    /**
     * 上传图片
     * @param imagePaths
     */
     final void uploadImage(String imagePaths){
          // Uploads a single file; the result goes to ImageUploadResponseListener, which holds
          // this activity.
          PhotoFileApiManager.imageuploadWithImagePath(imagePaths, new ImageUploadResponseListener(this));
    }

    /**
     * 提交文章
     */
     final void submitArticle(){
        // The checks run in order, empty text first and then a missing class. Each shows a short
        // prompt and returns before the loading prompt appears. Only a zero length is rejected, so
        // text made only of spaces passes.
        String content = contentText.getEditableText().toString();

        if (content.length() == 0){
            AlertPromptManager.getInstance().showAutoDismiss("请输入内容");
            return;
        }

        if (StringUtils.isEmpty(classId)){
            AlertPromptManager.getInstance().showAutoDismiss("请选择接收班级");
            return;
        }

        // The loading prompt stays up while either the first photo's absolute path is uploaded or,
        // with no photos, the article is posted directly. Only photoInfos.get(0) is handed to
        // uploadImage here.
        AlertPromptManager.getInstance().showLoadingWithMessage(this,"发布中...");
        if(photoInfos.size()>0){
            uploadImage(photoInfos.get(0).getPath_absolute());
        }else {
            postArticle();
        }

    }

    /**
     * 发送
     */
     final void postArticle(){
        // images stays an empty string when there are no paths. Otherwise each path becomes a
        // one-key object, e.g. [a.png, b.png] gives [{"url":"a.png"},{"url":"b.png"}].
        String images = "" ;
             if(imagePaths.size()>0){
                 List<HashMap<String,String>> imageList = new ArrayList<HashMap<String,String>>();
                 for(String url : imagePaths){
                     HashMap<String,String> map = new HashMap<String, String>();
                     map.put("url",url);
                     imageList.add(map);
                 }
                 Gson gson = new Gson();
                 images = gson.toJson(imageList);
             }
        QQ360Log.e("上传的图片 信息：",images);
        // The school id and user id become strings by concatenation with an empty string. The
        // content is read again from the edit text at send time, so edits made while an upload
        // runs are what gets posted.
        ClassCircleDataService.postArtilce(articleType, classId, "" + loginTeacher.getSchoolid(), "" + loginTeacher.getUid(), loginTeacher.getUsername(),
                contentText.getEditableText().toString(), images, new PostArticleResponseListener(this));
    }


    /**
     * 拍照
     */
    final void takePhoto(){
        // The date string becomes the file name. It is stored in the field because the camera
        // result arrives later in onActivityResult with request code 1004.
        cameraFileName = DateUtils.getDate();
        File f = new File(Constant.Image_Path + cameraFileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
        startActivityForResult(intent, 1004);
    }

    @OnClick(R.id.postArticleAddImageBtn)
    public void addImageBtnClick(){
        List<String> itemArray = new ArrayList<String>();
        itemArray.add("拍照");
        itemArray.add("选择本地图片");
        // The dialog lists the two entries in this order, and PostArticlePhotoDialogListener
        // receives the clicked index.
        new AlertDialog.Builder(this).setItems(itemArray.toArray(new String[2]), new PostArticlePhotoDialogListener(this)).show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty PhotoSerializable list clears the current photos at once, while
        // PhotoCompressTask handles the new ones on a separate thread behind a loading prompt. An
        // empty list leaves everything unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            PhotoSerializable serializable = (PhotoSerializable) bundle.getSerializable("photoSerializable");
            List<PhotoInfo> list = serializable.getList();
            if (list.size() > 0) {
                //清空之前的photoInfos
                photoInfos.clear();
                AlertPromptManager.getInstance().showLoadingWithMessage(this,"相片处理中...");
                new Thread(new PhotoCompressTask(this,list)).start();
            }

        }else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // The camera shot at Image_Path + cameraFileName is compressed into the same folder
            // with a .png suffix. The original is deleted because isCamear is true, and id -1
            // marks it as a camera image.
            new Thread(new PostArticleActivity.CompressRunable(this, Constant.Image_Path + cameraFileName, cameraFileName+".png",true,-1)).start();

        }else if (requestCode == 10020 && resultCode == RESULT_OK){
            // The pager returns the paths the user kept, and the photos are rebuilt in the order
            // of that list by matching on getPath_file. For example, photos A, B, C with select
            // [C, A] leave [C, A]. Paths with no match are skipped, and an empty list clears every
            // photo.
            ArrayList<String> pics = data.getExtras().getStringArrayList("select");
            if(pics.size() == 0){
                photoInfos.clear();
            }else{
                QQ360Log.e("会不会跑到这里来","应该到跑到这里来吧888888888888");
                List<PhotoInfo> tmpTempArray = new ArrayList<PhotoInfo>();
                for (String pic : pics) {
                    for(PhotoInfo photo : photoInfos){
                        if(photo.getPath_file().equals(pic)){
                            QQ360Log.e("会不会跑到这里来","应该到跑到这里来吧");
                            tmpTempArray.add(photo);
                            break;
                        }
                    }
                }
                photoInfos.clear();
                photoInfos.addAll(tmpTempArray);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraFileName = savedInstanceState.getString("cameraFileName");
        }
        setContentView(R.layout.post_article_view);

        // inject needs the layout to be set first, because it finds the four bound views inside
        // it.
        ButterKnife.inject(this);

        // Both extras are read without null checks. The title goes to the back label here and to
        // titleText in setupTitleBar.
        articleType = getIntent().getStringExtra("type");
        title = getIntent().getExtras().getString("title");

        backText.setVisibility(View.VISIBLE);
        backText.setText(title);
        titleText.setVisibility(View.INVISIBLE);

        setupTitleBar();

        loginTeacher =(LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();


        //任教班级为空
        if (loginTeacher.getClassteacherList() == null || loginTeacher.getClassteacherList().size() == 0) {
            AlertPromptManager.getInstance().showAlertOKDialog(this, "提示", "您未任教任何班级，无法进行此操作", new PostArticleExitDialogListener(this));
        }

        //班级数量为1
        if (loginTeacher.getClassteacherList() != null && loginTeacher.getClassteacherList().size() == 1) {
            Tb_Class_Teacher classTeacher = loginTeacher.getClassteacherList().get(0);
            classNameText.setText(classTeacher.getClassname());
            classId = classTeacher.getClassid() + "";

        } else {
            classNameText.setText("未选择");
            classId = "";
            classNameText.setOnClickListener(new ClassPickClickListener(this));
        }

        imagePaths = new ArrayList<String>();
        photoInfos = new ArrayList<PhotoInfo>();
        imageAdapter = new SelectedImageAdapter(this, photoInfos);
        imageGridView.setAdapter(imageAdapter);

        imageGridView.setOnItemClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraFileName", cameraFileName);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The memory cache is cleared before the pager opens. The pager gets every photo's file
        // path, the tapped position and filter=true, and its selection returns as request 10020.
        ImageLoader.getInstance().clearMemoryCache();
        Intent intent = new Intent(PostArticleActivity.this, ImagePagerActivity.class);
        ArrayList<String> imageip = new ArrayList<String>();
        for (PhotoInfo p : photoInfos) {
            imageip.add(p.getPath_file());
        }
        intent.putStringArrayListExtra("images", imageip);
        intent.putExtra("position", position);
        intent.putExtra("filter", true);

        startActivityForResult(intent, 10020);
    }

    /**
     * 图片压缩
     */
    public static class CompressRunable implements Runnable{

        final PostArticleActivity activity;
        public String oldImgPath;
        public String saveImageName;

        public boolean isCamear = false;

        public int image_id;

        public CompressRunable(PostArticleActivity activity, String oldImgPath, String saveImageName, boolean isCamear, int id){
            this.activity = activity;
            this.oldImgPath = oldImgPath;
            this.saveImageName = saveImageName;
            this.isCamear = isCamear;
            this.image_id = id;
        }

        @Override
        public void run() {
            // The output always goes to Constant.Image_Path + saveImageName. When isCamear is set,
            // the camera's original file is then removed.
            CompressImgerUtils.compressImageBySizeAndSaveToFile(oldImgPath, Constant.Image_Path + saveImageName);
            if (isCamear) {
                FileUtils.deleteCacheFile(oldImgPath, "");//删除相机拍照的图片
            }
            // obtainMessage ties the message to activity.handler, so it is handled on the main
            // thread where that handler was created.
            Message msg = activity.handler.obtainMessage();
            msg.obj = Constant.Image_Path + saveImageName;
            msg.arg1 = image_id;
            activity.handler.sendMessage(msg);
        }
    }
}
