/*
 * Bottom-anchored dialog with three linked picker wheels for choosing a province, a city within it
 * and a district within that city from a nested RegionA → RegionB → RegionC list. The constructor
 * stores the list and callback, inflates the layout, wires the wheels in initViews and then
 * stretches the window to screen width. A selection on a higher wheel rebuilds the lower wheels
 * and resets their positions to 0. The confirm button reports the three current positions as list
 * indices, not region ids, through OnItemCallBack.
 */
package bm.fenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.RegionA;
import bm.fenghuo.resultBean.RegionB;
import bm.fenghuo.resultBean.RegionC;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;

public class MedicineTimeDialog extends Dialog {

	/**
	 * Receives the chosen indices; it is called only from the confirm button.
	 */
	private OnItemCallBack onItemCallBack;
	/**
	 * Index into regionList of the selected province; it starts at 0 to match the wheel's initial
	 * position.
	 */
	private int currentProvice;
	private int currCity;
	/**
	 * City list of the province last picked on the first wheel; it stays null until that wheel
	 * fires, which is why the city wheel's listener falls back to regionList.
	 */
	private ArrayList<RegionB> mRegion;
	private int currentArea;

	public MedicineTimeDialog(Context context,
			ArrayList<RegionA> regionList, OnItemCallBack onItemCallBack) {
		super(context, R.style.CustomDialogBottomAnimation);
		// Must be assigned before initViews, which reads regionList to fill the wheels.
		this.regionList = regionList;
		this.onItemCallBack = onItemCallBack;
		View layout = LayoutInflater.from(context).inflate(
				R.layout.dialog_medicine_time, null);
		setContentView(layout);
		// 初始化布局
		initViews(layout);
		DisplayMetrics metric = context.getResources().getDisplayMetrics();

		Window window = getWindow();

		WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
		// With full screen width, wrapped height and BOTTOM gravity, the dialog spans the bottom
		// edge of the screen.
		params.width = metric.widthPixels; // 屏幕宽度（像素）
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);
	}

	/**
	 * Binds the buttons and fills the three wheels from the first province and its first city.
	 * regionList must be non-empty and its first province must have at least one city, or the
	 * get(0) calls throw.
	 */
	private void initViews(View layout) {

		TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();

			}
		});
		TextView tvOk = (TextView) layout.findViewById(R.id.tv_ok);
		tvOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports the indices as they stand; for example, picking the third province and
				// then its second city without touching the district wheel gives (2, 1, 0).
				onItemCallBack.callBack(currentProvice, currCity, currentArea);
				dismiss();
			}
		});
		final WheelView wvOne = (WheelView) layout.findViewById(R.id.wv_one);
		final WheelView wvTwo = (WheelView) layout.findViewById(R.id.wv_two);
		final WheelView wvThree = (WheelView) layout
				.findViewById(R.id.wv_three);
		ArrayList<String> listProvince = new ArrayList<String>(); // 省
		ArrayList<String> listRegion = new ArrayList<String>(); // 市
		ArrayList<String> listDistrict = new ArrayList<String>(); // 区
		for (int i = 0; i < regionList.size(); i++) {
			listProvince.add(regionList.get(i).getRegion_name());
		}

		for (int j = 0; j < regionList.get(0).getRegion().size(); j++) {
			listRegion.add(regionList.get(0).getRegion().get(j).getRegion_name());
		}

		for (int k = 0; k < regionList.get(0).getRegion().get(0).getDistrict()
				.size(); k++) {
			listDistrict.add(regionList.get(0).getRegion().get(0).getDistrict()
					.get(k).getRegion_name());
		}

		wvOne.setAdapter(new ArrayWheelAdapter<String>(listProvince, 0));
		wvTwo.setAdapter(new ArrayWheelAdapter<String>(listRegion, 0));
		wvThree.setAdapter(new ArrayWheelAdapter<String>(listDistrict, 0));
		wvOne.setCurrentItem(0);
		wvTwo.setCurrentItem(0);
		wvThree.setCurrentItem(0);
		// Changing province swaps in its city list, shows the districts of its first city and
		// resets city and district to 0. The chosen province must have at least one city, because
		// mRegion.get(0) is read.
		wvOne.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				Log.v("onItemSelected", "ok");
				Log.v("onItemSelected", regionList.get(index).getRegion_id());
				int i;
				ArrayList<String> cityNames = new ArrayList<String>();
				mRegion = regionList.get(index).getRegion();
				for (i = 0; i < mRegion.size(); i++) {
					cityNames.add(mRegion.get(i).getRegion_name());
				}
				wvTwo.setAdapter(new ArrayWheelAdapter<String>(cityNames, 0));
				wvTwo.setCurrentItem(0);
				ArrayList<RegionC> district = mRegion.get(0).getDistrict();
				ArrayList<String> districtNames = new ArrayList<String>();
				for (i = 0; i < district.size(); i++) {
					districtNames.add(district.get(i).getRegion_name());
				}
				wvThree.setAdapter(new ArrayWheelAdapter<String>(districtNames, 0));
				wvThree.setCurrentItem(0);
				currentProvice = index;
				currCity = 0;
				currentArea = 0;
			}
		});
		wvTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				int i;
				// Before any province change mRegion is null, so the cities come from regionList
				// at currentProvice, which is 0 then; otherwise both branches do the same rebuild.
				if (mRegion == null || mRegion.size() <= 0) {
					// 省份未切换过，使用当前省份的城市列表
					ArrayList<RegionB> cities = regionList.get(currentProvice)
							.getRegion();
					ArrayList<RegionC> district = cities.get(index)
							.getDistrict();
					ArrayList<String> districtNames = new ArrayList<String>();
					for (i = 0; i < district.size(); i++) {
						districtNames.add(district.get(i).getRegion_name());
					}
					wvThree.setAdapter(new ArrayWheelAdapter<String>(districtNames, 0));
					wvThree.setCurrentItem(0);
					currCity = index;
					currentArea = 0;
				} else {
					ArrayList<RegionC> district = mRegion.get(index)
							.getDistrict();
					ArrayList<String> districtNames = new ArrayList<String>();
					for (i = 0; i < district.size(); i++) {
						districtNames.add(district.get(i).getRegion_name());
					}
					wvThree.setAdapter(new ArrayWheelAdapter<String>(districtNames, 0));
					wvThree.setCurrentItem(0);
					currCity = index;
					currentArea = 0;
				}
			}
		});
		// Only records the position; no other wheel depends on the district choice.
		wvThree.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				Log.v("onItemSelected", "wvThree");
				currentArea = index;
			}
		});
		// Only the province wheel is set non-cyclic here.
		wvOne.setCyclic(false);
	}

	/**
	 * Implemented by the caller; the arguments are positions in regionList, in that province's
	 * getRegion() list and in that city's getDistrict() list.
	 */
	public interface OnItemCallBack {
		void callBack(int province, int city, int district);
	}

	/**
	 * Nested region data shown by the wheels; it is package-private and read by every listener.
	 */
	ArrayList<RegionA> regionList;
}
