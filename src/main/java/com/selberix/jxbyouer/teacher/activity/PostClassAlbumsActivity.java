/*
 * Lets a teacher publish photos with text, a date and tags to a class album. onCreate finds the
 * views by id, fills the date label with today, builds the tag row with an add-tag button, decides
 * the school type and the class, and attaches the photo grid. Photos arrive through
 * onActivityResult (picker 1001, camera 1004, pager 10020) and tags through request 10030;
 * photoInfos is shared with imageAdapter and is edited in place. submitAlbum turns the photos and
 * form fields into a ForUploadEntity and hands it to UploadStartTask on the UI thread.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.ImageGridViewAdapter;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.Constant.QQ360SchoolType;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.activity.ImagePagerActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.common.view.FlowLayout;
import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PostClassAlbumsActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    public static final int PHOTOHRAPH = 1;// 拍照
    public static final int PHOTORESOULT = 3;// 结果
    public static final String IMAGE_UNSPECIFIED = "image/*";
    public static final int NONE = 0;
    public static final int PHOTOZOOM = 2; // 缩放
    public static Bitmap bimap;


    /**
     * Name of the file the camera writes under Constant.System_camera_path. It is kept across
     * recreation of the activity through onSaveInstanceState.
     */
    String photoFileName;
    List<PhotoInfo> photoInfos;
    ImageGridViewAdapter imageAdapter;

    private EditText contentEdit;
    private NoScrollGridView imageGridView;


    TextView dateText;



    private LoginTeacherEntity loginTeacher;


    /**
     * An empty string while the teacher still has to pick a class.
     */
    String classId;

    TextView classNameText;
    /**
     * Rebuilt on every submit into a list of ids, each followed by a comma.
     */
    private StringBuffer tagBuilder = new StringBuffer();
    FlowLayout tagLayout;
    /**
     * A single params object shared by every tag view. Its margins are set only in
     * addAddTagButton, so that method must run before addTagViews.
     */
    ViewGroup.MarginLayoutParams tagLayoutParams;

    /**
     * tagNames and tagIds are parallel lists from request 10030: index i of each describes the
     * same tag.
     */
    private List<String> tagNames;
    List<String> tagIds;

    Calendar calendar = Calendar.getInstance();

    /**
     * 日期选择
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new PostClassAlbumsDateSetListener(this);


    /**
     * 默认是幼儿园老师
     */
    QQ360SchoolType schoolType;


    /**
     * 添加“添加标签”按钮
     */
    private void addAddTagButton(){
        // MarginLayoutParams margins are raw pixels, here 5 on each side.
        tagLayoutParams.leftMargin = 5;
        tagLayoutParams.rightMargin = 5;
        tagLayoutParams.topMargin = 5;
        tagLayoutParams.bottomMargin = 5;
        TextView tagText = new TextView(this);
        tagText.setText("添加标签");
        tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tagText.setTextColor(getResources().getColor(R.color.lightgray));
        tagText.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_bg));
        // This first button uses TagPickListener. After tags are chosen, addTagViews rebuilds the
        // row with a button that uses TagPickFallbackListener instead.
        tagText.setOnClickListener(new TagPickListener(this));

        tagLayout.addView(tagText, tagLayoutParams);
    }

    /**
     * 动态添加标签
     */
    private void addTagViews(){

        // Assumes tagIds has at least as many entries as tagNames. Each view keeps its id through
        // setTag and uses TagRemoveListener, which is given the view itself.
        for(int i=0;i<tagNames.size();i++){
           TextView tagText = new TextView(this);
           tagText.setText(tagNames.get(i));
           tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
           tagText.setTag(tagIds.get(i));
           tagText.setTextColor(getResources().getColor(R.color.lightgray));
           tagText.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_bg));
           tagText.setOnClickListener(new TagRemoveListener(this,tagText));

           tagLayout.addView(tagText, tagLayoutParams);
        }

        // The add-tag button always comes last in the rebuilt row.
        TextView tagText = new TextView(this);
        tagText.setText("添加标签");
        tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tagText.setTextColor(getResources().getColor(R.color.lightgray));
        tagText.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_bg));
        tagText.setOnClickListener(new TagPickFallbackListener(this));

        tagLayout.addView(tagText, tagLayoutParams);
    }

    /**
     * 设置标题栏
     */
    private void setupRightButton(){
        backText.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("发布");
        rightText.setBackgroundColor(10);
        rightText.setOnClickListener(new PublishClickListener(this));
    }

    /**
     * 提交相册
     */
    final void submitAlbum(){

        // Every exit, including the early return for a future date and the catch block, passes
        // through finally. It hides the prompt and makes the publish label clickable again.
        try {
            // Ids are appended each followed by a comma, e.g. [3, 7] gives 3,7, and null ids give
            // an empty string.
            tagBuilder.setLength(0);
            if(tagIds == null){
                tagBuilder.append("");
            }else {
                for (int i = 0; i < tagIds.size(); i++) {
                    tagBuilder.append(tagIds.get(i)).append(",");
                }
            }
            List<FileUploadInfo> _uploadList = new ArrayList<FileUploadInfo>();

            // Each upload entry is named by the photo's image id and points at that photo's
            // absolute path.
            for (PhotoInfo info : photoInfos) {
                FileUploadInfo uploadInfo = new FileUploadInfo();
                uploadInfo.setFileName(info.getImage_id() + "");
                uploadInfo.setPath_absolute(info.getPath_absolute());
                _uploadList.add(uploadInfo);
            }

            LoginTeacherEntity user = (LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();

            // 相册信息
            Tb_Albums album = new Tb_Albums();
            album.setChildid(9999L);
            album.setAlbumstype(1);
            // An empty classId makes Long.valueOf throw, which lands in the catch block. The error
            // is logged and reported, and no upload starts.
            album.setClassid(Long.valueOf(classId.trim()));//班级ID
            album.setClickcount(0);//点击量 默认为0
            album.setComcount(0);//评论量
            String content = contentEdit.getText().toString();
            String date = dateText.getText().toString();
            Date currentDate = new Date();
            // The picked day is combined with the current clock time and parsed back. If parsing
            // fails, the current time is used instead.
            date += " " + new SimpleDateFormat("HH:mm:ss").format(currentDate);
            Date recordTime = DateUtils.stringToDate(date, "yyyy年MM月dd日 HH:mm:ss");
            if (recordTime == null) {
                recordTime = new Date();
            }

            // The parsed time has no milliseconds, so when the picked day is today it is never
            // after currentDate. Only a later day is refused.
            if (recordTime.after(currentDate)) {
                AlertPromptManager.getInstance().showAutoDismiss("请输入有效的日期" + recordTime.toString());
                return;
            }

            album.setContent(content == null ? "" : content);
            album.setCreatetime(recordTime.getTime());
            album.setFamilycode(9999L);//家庭ID 默认9999
            album.setHeight(0);//长 默认0
            album.setWeight(0);//宽度 默认0
            album.setIscomment(0);//不允许评论->0  允许->1
            album.setIsopen(1);//此动态是否公开  1公开  2不公开
            album.setLikecount(0);//赞数量
            // The school id comes from the loginTeacher field, while the user id and name come
            // from user, fetched at the start of this method.
            album.setSchoolid(loginTeacher.getSchoolid());//学校ID
            album.setTagid(9999L);//分享到某个TagID 默认9999
            album.setTagName("未选择");//标签Name 默认未选择
            album.setTitle("");//标题
            album.setTaglist(tagBuilder + "");
            album.setUpdateTime(System.currentTimeMillis());//更新时间
            album.setUserid(user.getUid());//上传的人ID
            album.setUsername(user.getUsername());//上传的人姓名
            QQ360Log.e("time", album.getCreatetime().toString());


            boolean isToTagArea = true;


            final ForUploadEntity forUploadEntity = new ForUploadEntity(_uploadList, album, isToTagArea);
            // runOnUiThread runs UploadStartTask at once when already on the UI thread, and
            // otherwise queues it there.
            runOnUiThread(new UploadStartTask(this,forUploadEntity));
        }catch (Exception e) {
            QQ360Log.e("PostClassAlbumsActivity", e.toString());
            MobclickAgent.reportError(this, e.toString());
            return;
        } finally {
            AlertPromptManager.getInstance().hide();
            if(rightText != null)
                rightText.setClickable(true);
        }
    }

    /**
     * 拍照
     */
    final void takePhoto(){
        // The name, with .jpg, is stored before launch so that it is still available when the 1004
        // result comes back.
        photoFileName = DateUtils.getDate() + ".jpg";
        File f = new File(Constant.System_camera_path + photoFileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
        startActivityForResult(intent, 1004);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker results replace the current photos in place and refresh the grid at once; an
        // empty list changes nothing.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            PhotoSerializable serializable = (PhotoSerializable) bundle.getSerializable("photoSerializable");
            List<PhotoInfo> list = serializable.getList();
            if (list.size() > 0) {
                //清空之前的photoInfos
                photoInfos.clear();
                photoInfos.addAll(list);
                imageAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // A new Handler bound to the main thread, where onActivityResult runs, calls
            // CameraPhotoAddTask 500 ms later.
            final Handler handler = new Handler();

            handler.postDelayed(new CameraPhotoAddTask(this),500);

        } else if (requestCode == 10020 && resultCode == RESULT_OK) {
            // Photos are kept in the order of the returned select paths. Paths with no match are
            // skipped, and an empty list clears every photo.
            ArrayList<String> pics = data.getExtras().getStringArrayList("select");
            if (pics.size() == 0) {
                photoInfos.clear();
            } else {
                List<PhotoInfo> tmpTempArray = new ArrayList<PhotoInfo>();
                for (String pic : pics) {
                    for (PhotoInfo photo : photoInfos) {
                        if (photo.getPath_file().equals(pic)) {
                            tmpTempArray.add(photo);
                            break;
                        }
                    }
                }
                photoInfos.clear();
                photoInfos.addAll(tmpTempArray);

            }
            imageAdapter.notifyDataSetChanged();
        }else if(requestCode == 10030 && resultCode == RESULT_OK){
            // Tag results replace both lists and rebuild the whole tag row, including a fresh
            // add-tag button.
            tagNames = new ArrayList<String>();
            tagIds = new ArrayList<String>();
            tagLayout.removeAllViews();

            tagNames = data.getExtras().getStringArrayList("tags");
            tagIds = data.getExtras().getStringArrayList("ids");
            addTagViews();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
        }

        backText.setVisibility(View.VISIBLE);
        backText.setText("班级相册");

        setContentView(R.layout.post_classalbums_view);

        contentEdit = (EditText) findViewById(R.id.editText);
        dateText = (TextView)findViewById(R.id.cardTimeText);
        classNameText = (TextView)findViewById(R.id.postArticleClassNameText);
        imageGridView = (NoScrollGridView)findViewById(R.id.img_list);
        tagLayout = (FlowLayout)findViewById(R.id.tagLayout);
        tagLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // This must come after tagLayout and tagLayoutParams are created above.
        addAddTagButton();

        // submitAlbum later appends the clock time to this same pattern before parsing the label's
        // text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        dateText.setText(sdf.format(date));
        dateText.setOnClickListener(new PostClassAlbumsDateClickListener(this));


        photoInfos = new ArrayList<PhotoInfo>();

        setupRightButton();

        loginTeacher = (LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();


        //任教班级为空
        if (loginTeacher.getClassteacherList() == null || loginTeacher.getClassteacherList().size() == 0) {
            AlertPromptManager.getInstance().showAlertOKDialog(this, "提示", "您未任教任何班级，无法进行此操作", new PostClassAlbumsExitListener(this));
        }

        LoginTeacherEntity loginUser = (LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();

        schoolType = QQ360SchoolType.QQ360SchoolTypeKindergarten;

        // Schooltype and classtype are unboxed with intValue, and only the school type is
        // null-checked.
        if (loginUser.getSchooltype() != null) {
            //学校类型
            schoolType = QQ360SchoolType.valueOf(loginUser.getSchooltype().intValue());
        }

        //班级数量为1
        if (loginUser.getClassteacherList() != null && loginUser.getClassteacherList().size() == 1) {
            Tb_Class_Teacher classTeacher = loginUser.getClassteacherList().get(0);
            //班级类型,直接已班级的类型为准
            schoolType = QQ360SchoolType.valueOf(classTeacher.getClasstype().intValue());
            classNameText.setText(classTeacher.getClassname());
            classId = classTeacher.getClassid() + "";

        } else {
            classNameText.setText("未选择");
            classId = "";
            classNameText.setOnClickListener(new ClassPickerClickListener(this,loginUser));
        }

        imageAdapter = new ImageGridViewAdapter(this, photoInfos, 9);
        imageGridView.setAdapter(imageAdapter);
        imageGridView.setOnItemClickListener(this);
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A tap on a photo, or any tap once 30 photos are present, opens the pager. A tap at the
        // position equal to the photo count opens the source dialog. For example, with 3 photos,
        // positions 0 to 2 open the pager and position 3 opens the dialog.
        if (photoInfos.size() == 30 || position != photoInfos.size()) {
            // 通过 Intent 启动
            ImageLoader.getInstance().clearMemoryCache();
            Intent intent = new Intent(PostClassAlbumsActivity.this, ImagePagerActivity.class);
            ArrayList<String> imageip = new ArrayList<String>();
            for(PhotoInfo p : photoInfos){
                imageip.add(p.getPath_file());
            }
            intent.putStringArrayListExtra("images", imageip);
            intent.putExtra("position", position);
            intent.putExtra("filter", true);

            startActivityForResult(intent, 10020);

        } else {

            List<String> itemArray = new ArrayList<String>();
            itemArray.add("拍照");
            itemArray.add("选择本地图片");
            // 选择进行相应的操作
            new AlertDialog.Builder(this).setItems(itemArray.toArray(new String[2]), new PostClassAlbumsSourceDialogListener(this)).show();
        }

    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the camera file name if the activity is recreated while
        // the camera is open.
        outState.putString("photoFileName", photoFileName);
    }
}
