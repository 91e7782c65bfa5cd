/*
 * Shows a class's students and opens a student's family screen on tap. newInstance stores the
 * class id and name as arguments, and onCreate copies them into fields. onActivityCreated builds
 * the list around a new empty studentList given to TeacherClassMemberAdapter, then asks
 * ClassCircleDataService for the members. The reply goes to ClassMemberLoadListener.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.TeacherClassMemberAdapter;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.teacher.activity.ChildFamilyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级成员
 */
public class ClassMemberFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    private View rootView;
    List<Tb_Class_student> studentList;
    private String className;
    private ListView listView;
    private boolean loaded = false;
    TeacherClassMemberAdapter memberAdapter;
    String classId;
    Handler handler = new ClassMemberHandler(this);

    private void loadMembers() {
        ClassCircleDataService.getClassMenber(classId, new ClassMemberLoadListener(this));
    }

    public static ClassMemberFragment newInstance(String classid,String classname){
        ClassMemberFragment instance = new ClassMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classid",classid);
        bundle.putString("classname",classname);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no class id, only a log line is written, so listView, the adapter and studentList
        // stay null.
        if (TextUtils.isEmpty(classId)){
            QQ360Log.e("","-------------------没有绑定ID------------------");
        } else {
            listView = (ListView)rootView.findViewById(R.id.classMemberListView);
            studentList = new ArrayList<>();
            ClassMemberRemoveListener removeClickListener = new ClassMemberRemoveListener(this);
            // The adapter gets a ClassMemberRemoveListener for its remove actions and the constant
            // 1 as its last argument.
            memberAdapter = new TeacherClassMemberAdapter(getActivity(),studentList,removeClickListener,1);
            listView.setAdapter(memberAdapter);
            listView.setOnItemClickListener(this);
            loadMembers();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments from newInstance. Without them getArguments returns null and the next
        // line throws NullPointerException.
        Bundle bundle = getArguments();
        classId = bundle.getString("classid");
        className = bundle.getString("classname");
    }



    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.class_member,container,false);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // No header view is added here, so the position indexes studentList directly. The student
        // goes to ChildFamilyActivity as the "student" extra.
        Tb_Class_student studentEntity = studentList.get(position);
        Intent intent = new Intent(getActivity(), ChildFamilyActivity.class);
        intent.putExtra("student", studentEntity);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }
}
