/*
 * Lets the user pick a province, city and district and saves that choice to the server. On start
 * it requests the region tree and shows any "address" extra passed in. Tapping the text opens
 * MedicineTimeDialog with the tree and a callback. The callback builds a "province-city-district"
 * label and sends the district id as the user's city_id. On success the activity returns the saved
 * value as an "address" result and finishes.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetRegionById;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.UpdateUserInfoBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.RegionA;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.view.MedicineTimeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

public class localtionActivity extends BaseActivity {
/**
 * back closes the screen and tvBirthday opens the region picker; both are bound in initView by
 * ButterKnife.bind.
 */
@BindView(R.id.back)
ImageView back;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    private MedicineTimeDialog medicineTimeDialog;
    /**
     * Null until the region request's onNext runs; the dialog gets whatever this holds at the
     * moment of the tap.
     */
    private ArrayList<RegionA> regionEntities;
    /**
     * Shared by both requests; each request method overwrites it before subscribing.
     */
    private  SubscriberOnNextListener sendcodelistener;
    private String provice;
    private String city;
    private String area;
    private String proviceId;
    private String cityId;
    private String areaId;
    MedicineTimeDialog.OnItemCallBack onItemCallBack ;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_birthday);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The region request runs asynchronously, so the address label below is filled in before
        // the region list arrives.
        GetRegionById();
        String address = getIntent().getStringExtra("address");
        if(!TextUtil.isEmpty(address)){
            tvBirthday.setText(address);
        }
        onItemCallBack = new MedicineTimeDialog.OnItemCallBack() {
            @Override
            public void callBack(int currentProvice, int currCity, int currentArea) {
                provice=regionEntities.get(currentProvice).getRegion_name();
                city=regionEntities.get(currentProvice).getRegion().get(currCity).getRegion_name();
                area=regionEntities.get(currentProvice).getRegion().get(currCity) .getDistrict().get(currentArea).getRegion_name();
                proviceId=regionEntities.get(currentProvice).getRegion_id();
                cityId=regionEntities.get(currentProvice).getRegion().get(currCity).getRegion_id();
                areaId=regionEntities.get(currentProvice).getRegion().get(currCity).getDistrict().get(currentArea).getRegion_id();
                String addressPCA = provice+"-"+city+"-"+area;
                tvBirthday.setText(addressPCA);
                // Only the district id is sent; the province and city ids are kept in fields but
                // not uploaded.
                UpdateUserInfo(areaId);
            }
        };
    }

    /**
     * Builds an update request that sets the "city_id" parameter to id for the user id read from
     * SharePreferenceUtil.
     */
    private void UpdateUserInfo(String id) {
        bm.fenghuo.bean.UpdateUserInfo updateUserInfo=new bm.fenghuo.bean.UpdateUserInfo();
        updateUserInfo._class= "UpdateUserInfo";
        updateUserInfo.app = "User";
        updateUserInfo.params="city_id";
        updateUserInfo.user_id = SharePreferenceUtil.getUserId();
        updateUserInfo.pval=id;
        sendcodelistener = new SubscriberOnNextListener<UpdateUserInfoBean>() {
            @Override
            public void onNext(UpdateUserInfoBean updateUserInfoBean) {
                ToastUtil.show("修改用户基本信息成功");
                Intent intent=new Intent();
                // On success the caller receives the server's echoed pval as "address" with
                // RESULT_OK, and the activity closes.
                intent.putExtra("address",updateUserInfoBean.pval);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                ToastUtil.show("修改用户基本信息失败");
            }
        };
        HttpMethods.getInstance().UpdateUserInfo(new ProgressSubscriber(sendcodelistener,this), updateUserInfo);

    }

    /**
     * The request carries only _class and app, with no region id, and asks for the whole region
     * list.
     */
    private void GetRegionById() {
        GetRegionById getRegionById=new GetRegionById();
        getRegionById._class= "GetRegionById";
        getRegionById.app = "Trend";
        sendcodelistener = new SubscriberOnNextListener<ArrayList<RegionA >>() {
            @Override
            public void onNext(ArrayList<RegionA> regions) {
                regionEntities=regions;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().GetRegionById(new ProgressSubscriber(sendcodelistener,this),getRegionById);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_birthday:
                // A new dialog is built on every tap so it always receives the latest
                // regionEntities.
                medicineTimeDialog = new MedicineTimeDialog(this,regionEntities,onItemCallBack);
             medicineTimeDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }
}
