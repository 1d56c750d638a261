/*
 * Provides two helpers for delivery times: one left-pads a time label with spaces so it appears
 * left-aligned. The other works out the extra delivery fee from a SendTime and the goods total.
 */
package com.melralin.healthexpress.dao;

import android.view.View;
import android.widget.TextView;

import com.melralin.healthexpress.bean.SendTime;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class XSendTimeDao
{
	/**
	 * 添加到购物车的配送日期时间，因为可能含有英文，默认ShowText的形式是针对英文的 居中的
	 * 故设置添加到xslidgrp里的是左对齐的
	 * @param parent
	 * @param tvTime
	 */
	public static void ajustInstruction( View parent ,TextView tvTime)
	{
		int[] ints = MyUtil.getMearsure(parent);
		int wid = ints[0];
		int char_wid = MyUtil.getCharWidth(tvTime,' ');

		int padding = parent.getPaddingLeft() + parent.getPaddingRight();
		// Enough spaces to span the parent's width plus padding, plus a margin; width 300, padding
		// 20 and space width 10 give 30+2+3 = 35, then the loop adds two more.
		int spaceNum = wid/char_wid + padding/char_wid + 3;//默认的空格间隔修正
		String instruct = tvTime.getText().toString();
		//往左边添加空格
		for ( int i = 0; i < spaceNum+2; i++)
		{
			instruct = " " + instruct;
		}

		tvTime.setText(instruct);

	}

	/**
	 * sendTime  配送时间实体
	 * realMoney 商品实收总额  ， 不包含运费,配送增加费用
	 */
	public static float calcIncrementMoney( SendTime sendTime , float realMoney )
	{
		float incMoney = 0;//配送增加费，默认不加费用

		// No delivery time selected means no extra fee.
		if (sendTime == null)
		{
			return 0;
		}

		int added_fee_condition = sendTime.getAdded_fee_condition();
		float added_fee_yuan = MyUtil.fengToYuan(sendTime.getAdded_fee());

		// A condition of -1 always charges the fee and 0 never does. Any other value is a
		// threshold converted with fengToYuan; a realMoney at or above it pays nothing, and
		// anything below it pays the fee.
		if (added_fee_condition == -1)
		{
			return added_fee_yuan;
		}
		else if (added_fee_condition == 0)
		{
			return 0;
		}
		else
		{
			float feeConditionYuan = MyUtil.fengToYuan(added_fee_condition);
			if (realMoney >= feeConditionYuan) {
				//超过了免加费标准
				incMoney = 0;
			} else {
				//未超过了免加费标准
				incMoney = added_fee_yuan;
			}

		}

		return incMoney;
	}
}
