/*
 * A messaging tab that stacks two child fragments, a conversation list and a class-member
 * container, in one content area. It switches between them with two tab buttons that come from
 * BaseFragment. Both children are created lazily and added once when the activity is created, with
 * the member list hidden. After that they are only shown or hidden, so each keeps its own state. A
 * button click swaps which child is visible and then restyles both buttons from their checked
 * states.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.yuntongxun.kitsdk.fragment.ConversationListFragment;

/**
 * @class ImFragment
 * @anotion 消息标签
 */
public class ImFragment extends  BaseFragment implements View.OnClickListener{

    private View contentView;

    private ConversationListFragment conversationFragment;

    private ClassMemberContainerFragment classMemberFragment;

    private LayoutInflater inflater;

    public ImFragment(){}

    /**
     * This is a lazy getter. Every transaction goes through these getters, so the same instance is
     * added, shown and hidden.
     */
    private ConversationListFragment getConversationFragment(){

        if(conversationFragment==null){
            conversationFragment = new ConversationListFragment();
        }

        return conversationFragment;

    }

    private ClassMemberContainerFragment getClassMemberFragment(){

        if(classMemberFragment==null){
            classMemberFragment = new ClassMemberContainerFragment();
        }

        return classMemberFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = layoutInflater;

        // With a null root the layout's own root parameters are not taken from a parent container.
        contentView = layoutInflater.inflate(R.layout.activity_im_container,null,false);

        return contentView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRadioButtonleft.setOnClickListener(this);
        mRadioButtonright.setOnClickListener(this);

        mRadioButtonleft.setChecked(true);
        mRadioButtonright.setChecked(false);
        updateRadioButtons();

        // Both children go into the same container, and the member list is hidden at once to match
        // the left tab being checked above. The hide call reads the field directly, which is
        // already set because the getter ran in the add just before it.
        getFragmentManager().beginTransaction()
                .add(R.id.contentlayout, getConversationFragment(),"frag1")
                .add(R.id.contentlayout, getClassMemberFragment(), "frag2")
                .hide(classMemberFragment)
                .commit();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.tv_left:
                // Only the opposite button is unchecked explicitly in each branch.
                mRadioButtonright.setChecked(false);
                getFragmentManager().beginTransaction()
                        .hide(getClassMemberFragment())
                        .show(getConversationFragment())
                        .commit();

                break;

            case R.id.tv_right:
                mRadioButtonleft.setChecked(false);
                getFragmentManager().beginTransaction()
                        .hide(getConversationFragment())
                        .show(getClassMemberFragment())
                        .commit();
                break;
        }

        // This runs after either branch, so the colours match the final checked states.
        updateRadioButtons();

    }

    private void updateRadioButtons() {

        // A checked tab gets a white background with the fixed ARGB text colour, and an unchecked
        // tab gets a transparent background with white text.
        mRadioButtonleft.setBackgroundColor(mRadioButtonleft.isChecked() ? Color.WHITE : Color.TRANSPARENT);
        mRadioButtonright.setBackgroundColor(mRadioButtonright.isChecked() ? Color.WHITE : Color.TRANSPARENT);
        mRadioButtonleft.setTextColor(mRadioButtonleft.isChecked() ? 0xFFFF5B00 : Color.WHITE);
        mRadioButtonright.setTextColor(mRadioButtonright.isChecked() ? 0xFFFF5B00 : Color.WHITE);

    }

}
