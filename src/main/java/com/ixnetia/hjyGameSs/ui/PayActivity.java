/*
 * Runs a payment dialog that reads the PayBean from the intent, builds the view, and posts a
 * signed order-creation request whose reply fills orderData and decides which payment options are
 * shown. Checkbox listeners keep at least one of the common-coin, Alipay and WeChat options
 * selected and recompute the payable total held in amount. The pay button posts the chosen
 * options; depending on the reply it confirms at once, opens a URL, or starts the Alipay or WeChat
 * flow. Both flows report back through the two listener callbacks, which call checkOrder, and
 * checkOrder passes 200 or 201 to SDKManager's callback listener. orderData stays null until order
 * creation succeeds, and every payment path depends on it.
 */
package com.ixnetia.hjyGameSs.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetia.hjyGameSs.SDKManager;
import com.ixnetia.hjyGameSs.a.b.c;
import com.ixnetia.hjyGameSs.bean.CreatOrderBean;
import com.ixnetia.hjyGameSs.bean.DataBean;
import com.ixnetia.hjyGameSs.bean.PayBean;
import com.ixnetia.hjyGameSs.bean.PayOrderBean;
import com.ixnetia.hjyGameSs.bean.WechatOrderBean;
import com.ixnetia.hjyGameSs.utils.ConfigUtils;
import com.ixnetia.hjyGameSs.utils.DialogWeb;
import com.ixnetia.hjyGameSs.utils.GsonUtils;
import com.ixnetia.hjyGameSs.utils.HttpRequestUtil;
import com.ixnetia.hjyGameSs.utils.KLog;
import com.ixnetia.hjyGameSs.utils.MD5Util;
import com.ixnetia.hjyGameSs.utils.ResourceUtil;
import com.ixnetia.hjyGameSs.utils.SPDataUtils;
import com.ixnetia.hjyGameSs.utils.ToastUtils;
import com.ixnetia.hjyGameSs.utils.Token;
import com.ixnetia.hjyGameSs.utils.ZfbPayEvent;
import com.ixnetia.hjyGameSs.utils.ZfbUtils;
import com.ixnetia.hjyGameSs.wxapi.WXPayEntryActivity;
import com.ixnetia.hjyGameSs.wxapi.a;
import com.ixnetia.hjyGameSs.wxapi.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class PayActivity extends BaseActivity implements ZfbUtils.ZfbPayEventListener, WXPayEntryActivity.a {
	private static final String TAG = "PayActivity";
	/**
	 * Replaced in initData by the intent extra, so this instance only lives until onCreate.
	 */
	private PayBean payBean = new PayBean();
	/**
	 * Parsed from the PayBean money string; every displayed and computed amount starts from it.
	 */
	private float productPrice;

	/**
	 * Null until createOrder answers with code 200; pay, checkOrder and updateMoney all read it.
	 */
	private CreatOrderBean.DataBean orderData;

	@Override
	public void WxPayEvent(b event) {
		// The switch compares the event code with the WeChat SDK error codes: success leads to
		// checkOrder, a common error reports 201, and any other code, such as a user cancel, is
		// ignored.
		switch (event.a()) {
			case BaseResp.ErrCode.ERR_OK:
				checkOrder();
				break;
			case BaseResp.ErrCode.ERR_COMM:
				SDKManager.getCallBackListener().onPay(201);
				break;
		}
	}

	@Override
	public void ZfbPayEvent(ZfbPayEvent event) {
		// Code 1 leads to checkOrder, code 2 reports 201, and other codes do nothing.
		switch (event.getCode()) {
			case 1:
				checkOrder();
				break;
			case 2:
				SDKManager.getCallBackListener().onPay(201);
				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtil.getLayoutResIDByName(this, "pay_land"));

		// initData must run first, because initView formats productPrice and initOrder reads
		// payBean; BindView must come before initView, which attaches listeners to the bound
		// views.
		initData();
		BindView();
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Asks the server for the final order state and turns it into the SDK callback: code 200 in
	 * the reply gives onPay(200), and any other reply, including one that doesn't parse, gives
	 * onPay(201). orderData must be set, since its order id is sent.
	 */
	private void checkOrder() {
		String url = ConfigUtils.getServerUrl();
		Map<String, String> params = new HashMap<>();
		// Token.getNoHeader fills params first, and orderId is added after it.
		Token.getNoHeader(url, "checkOrder", params);
		params.put("orderId", orderData.getOrderId());
		HttpRequestUtil.okGetFormRequest(url
				, "checkOrder", params
				, new HttpRequestUtil.DataCallBack() {
					@Override
					public void requestSuccess(String result) throws Exception {
						// The activity closes as soon as any reply arrives, before the result is
						// inspected.
						finish();
                        KLog.e("orderid",result);
                        DataBean bean = GsonUtils.GsonToBean(result, DataBean.class);
                        if (bean != null && bean.getCode() == 200) {
                            SDKManager.getCallBackListener().onPay(200);
                        } else {
                            SDKManager.getCallBackListener().onPay(201);
                        }
					}


					// On failure or no connection nothing is reported and the activity is not
					// finished.
					@Override
					public void requestFailure(String result, IOException e) {

					}

					@Override
					public void requestNoConnect(String code, String message) {

					}
				});
	}

	private TextView tvUserName;
	private TextView tvProductPrice;
	private TextView tvCoinRemains;
	private TextView tvCoinDeduction;
	private CheckBox cbCoin;
	private TextView tvDiscount;
	private TextView tvDiscountDeduction;
	private TextView tvAmount;
	private CheckBox cbCommonCoin;
	private CheckBox cbAlipay;
	private CheckBox cbWechat;
	private ImageView ivCommonCoin;
	private ImageView ivAlipay;
	private ImageView ivWechat;
	private TextView tvCommonCoinRemains;
	private Button btnPay;
	private ImageView ivClose;

	/**
	 * Views are looked up by id name through findView, so this must run after setContentView.
	 */
	private void BindView() {
		tvUserName = (TextView) findView("tv_user_name");
		tvProductPrice = (TextView) findView("tv_product_price");
		tvCoinRemains = (TextView) findView("tv_coin_remains");
		tvCoinDeduction = (TextView) findView("tv_coin_deduction");
		cbCoin = (CheckBox) findView("cb_coin");
		tvDiscount = (TextView) findView("tv_discount");
		tvDiscountDeduction = (TextView) findView("tv_discount_deduction");
		tvAmount = (TextView) findView("tv_amount");
		cbCommonCoin = (CheckBox) findView("cb_common_coin");
		cbAlipay = (CheckBox) findView("cb_alipay");
		cbWechat = (CheckBox) findView("cb_wechat");
		ivCommonCoin = (ImageView) findView("iv_common_coin");
		ivAlipay = (ImageView) findView("iv_alipay");
		ivWechat = (ImageView) findView("iv_wechat");
		tvCommonCoinRemains = (TextView) findView("tv_common_coin_remains");
		btnPay = (Button) findView("btn_pay");
		ivClose = (ImageView) findView("iv_close");
	}

	private void initData() {
		// A missing extra leaves payBean null and the next line throws; money must parse as a
		// float, e.g. "6.00" gives 6.0f, and non-numeric text throws NumberFormatException.
		payBean = (PayBean) getIntent().getSerializableExtra("paybean");
		productPrice = Float.parseFloat(payBean.getMoney());
	}

	private void initView() {
		tvProductPrice.setText(String.format(Locale.CHINA, "￥%.2f", productPrice));
		// Touching outside doesn't close the dialog, so closing goes through ivClose, which
		// reports 201.
		setFinishOnTouchOutside(false);
		initOrder();
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SDKManager.getCallBackListener().onPay(201);
				finish();
			}
		});

		// Toggling the coin box animates the total from its previous value.
		cbCoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				updateMoney(true);
			}
		});

		cbCommonCoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Unchecking common coin is undone when neither Alipay nor WeChat is checked, so
				// one option always stays selected.
				if (!b && !cbAlipay.isChecked() && !cbWechat.isChecked()) {
					cbCommonCoin.setChecked(true);
				}
			}
		});

		cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Alipay and WeChat exclude each other: checking one clears the other, and
				// clearing the last selected option is reverted. Example: with only Alipay
				// checked, unchecking it checks it again at once.
				if (b) {
					cbWechat.setChecked(false);
				} else {
					if (!cbCommonCoin.isChecked() && !cbWechat.isChecked()) {
						cbAlipay.setChecked(true);
					}
				}
			}
		});
		cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b) {
					cbAlipay.setChecked(false);
				} else {
					if (!cbCommonCoin.isChecked() && !cbAlipay.isChecked()) {
						cbWechat.setChecked(true);
					}
				}
			}
		});

		btnPay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (orderData == null) {
					ToastUtils.showShort("订单创建失败，无法进行支付");
				} else {
					// When common coin is the only option, its balance must cover amount, the last
					// total from updateMoney. Example: a balance of 5.00 against an amount of 6.00
					// shows the balance-too-low toast.
					if (cbCommonCoin.isChecked() && !cbAlipay.isChecked() && !cbWechat.isChecked() && orderData.getCommonCoinRemains() < amount) {
						ToastUtils.showShort("余额不足");
					} else {
						pay();
					}
				}
			}
		});

		ivCommonCoin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Toggling the box also runs that box's listener, so the selection rules above
				// still apply.
				cbCommonCoin.setChecked(!cbCommonCoin.isChecked());
			}
		});

		ivAlipay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cbAlipay.setChecked(!cbAlipay.isChecked());
			}
		});

		ivWechat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cbWechat.setChecked(!cbWechat.isChecked());
			}
		});
	}

	/**
	 * Creates the order on the server. The sign is the MD5 of the joined parameter string with the
	 * pay key appended; ext, sign and signType are added after signing, so they are not part of
	 * the signed string.
	 */
	private void initOrder() {
		Log.e(TAG, "创建订单");
		Map<String, String> urlParams = new HashMap<>();
		Token.getNoHeader(ConfigUtils.getServerUrl(), "order", urlParams);
		urlParams.put("op", "createOrder");
		String url = HttpRequestUtil.urlJoint(ConfigUtils.getServerUrl(), urlParams);

		// TreeMap keeps the keys sorted, which fixes the order in which they are joined for
		// signing.
		Map<String, String> params = new TreeMap<>();
		params.put("cpOrderId", payBean.getCpOrderId());
		params.put("gameId", payBean.getGameId());
		params.put("uid", SPDataUtils.getInstance().getString("uid", ""));
		// Unix time in seconds.
		params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
		params.put("server", payBean.getServer().trim());
		params.put("role", payBean.getRole());
		String goodsId = payBean.getGoodsId();
		// A null or "0" goods id is sent as "1".
		params.put("goodsId", goodsId == null || goodsId.equals("0") ? "1" : goodsId);
		params.put("goodsName", payBean.getGoodsName());
		params.put("money", payBean.getMoney());

		String s = MD5Util.mapToString(params, "=", "&");
		Log.d(TAG, "initOrder: " + s);
		s += "&key=" + ConfigUtils.getPayKey();
		String sign = MD5Util.getMD5(s);
		params.put("ext", payBean.getExt());
		params.put("sign", sign);
		params.put("signType", "md5");
		HttpRequestUtil.okPostFormRequest(url
				, "createOrder"
				, params
				, new HttpRequestUtil.DataCallBack() {
					@Override
					public void requestSuccess(String result) {
						CreatOrderBean bean = GsonUtils.GsonToBean(result, CreatOrderBean.class);
                        c.b("创建订单信息"+result);

						// A non-200 reply is shown raw as a toast and leaves orderData null, so
						// the pay button then shows the order-failed toast.
						if (bean.getCode() == 200) {
							orderData = bean.getData();

							tvUserName.setText(String.format("(UID:%s)%s", bean.getData().getUid(), bean.getData().getUserName()));
							// The coin box is pre-checked only when coin pay is allowed and the
							// balance is positive; checking it fires its listener, which runs
							// updateMoney with orderData already set.
							if (orderData.canCoinPay()) {
								if (orderData.getCoinRemains() > 0) {
									cbCoin.setChecked(true);
								}
							}
							setCoinEnabled(orderData.canCoinPay());
							setCommonCoinEnabled(orderData.canCommonCoinPay());
							updateMoney(false);
							// Without common-coin pay, Alipay becomes the default. It is checked
							// before common coin is cleared so that the common-coin listener
							// doesn't check itself again.
							if (!orderData.canCommonCoinPay()) {
								cbAlipay.setChecked(true);
								cbCommonCoin.setChecked(false);
							}
							Log.d(TAG, "创建订单成功");
						} else {
							ToastUtils.showShort(result);
						}
					}

					@Override
					public void requestFailure(String result, IOException e) {
					}

					@Override
					public void requestNoConnect(String code, String message) {
					}
				});
	}

	private void pay() {
		if (orderData == null) {
			return;
		}
		if (!cbCommonCoin.isChecked() && !cbAlipay.isChecked() && !cbWechat.isChecked()) {
			ToastUtils.showShort("请选择支付方式");
			return;
		}


		Map<String, String> urlParams = new HashMap<>();
		Token.getNoHeader(ConfigUtils.getServerUrl(), "order", urlParams);
		urlParams.put("op", "onOrderPay");
		String url = HttpRequestUtil.urlJoint(ConfigUtils.getServerUrl(), urlParams);
		Map<String, String> params = new HashMap<>();
		params.put("orderId", orderData.getOrderId());
		// bindplatform follows the coin box and platform follows the common-coin box; payType is
		// alipay_bank when Alipay is checked and wxpay_bank otherwise, even when only common coin
		// is selected.
		params.put("bindplatform", cbCoin.isChecked() ? "yes" : "no");
		params.put("platform", cbCommonCoin.isChecked() ? "yes" : "no");
		final String payType = cbAlipay.isChecked() ? "alipay_bank" : "wxpay_bank";
		params.put("payType", payType);
		HttpRequestUtil.okPostFormRequest(url
				, "onOrderPay"
				, params
				, new HttpRequestUtil.DataCallBack() {
					@Override
					public void requestSuccess(String result) {
                        Log.e("盛世SDK", "支付订单 " + result);
						DataBean parse = GsonUtils.GsonToBean(result, DataBean.class);
						// Code 200 branches on payType and on the reply's data type: "already"
						// means nothing is left to pay, "h5" opens a URL, and anything else starts
						// the app payment flow. Code 101 shows the server message, and other codes
						// do nothing.
						switch (parse.getCode()) {
							case 200:
								if ("alipay_bank".equals(payType)) {
									PayOrderBean parse2 = GsonUtils.GsonToBean(result, PayOrderBean.class);
									if (parse2.getData().getType().equals("already")) {//无需继续支付直接返回支付成功
										ToastUtils.showShort("充值成功");
										checkOrder();
									} else {
										// Alipay h5 opens the URL in an outside app through
										// ACTION_VIEW, while WeChat h5 opens it in DialogWeb.
										if (parse2.getData().getType().equals("h5")) {
											Intent intent = new Intent();
											intent.setAction(Intent.ACTION_VIEW);
											Uri content_url = Uri.parse(parse2.getData().getUrl());
											intent.setData(content_url);
											startActivity(intent);
										} else {
										// The order string is the reply's sour value with sign
										// appended as a parameter; the result comes back through
										// ZfbPayEvent.
										new ZfbUtils(PayActivity.this
												, parse2.getData().getSour() + "&sign=" + parse2.getData().getSign()
												, PayActivity.this).StartPay();
									}
									}
								} else {
                                    Log.e("盛世SDK", "调起微信支付");
                                    WechatOrderBean parse2 = GsonUtils.GsonToBean(result, WechatOrderBean.class);
									if (parse2.getData().getType().equals("already")) {//无需继续支付直接返回支付成功
										ToastUtils.showShort("充值成功");
										checkOrder();
									} else {
										if (parse2.getData().getType().equals("h5")) {
                                            Log.e("盛世SDK", "调起微信支付H5else");
                                            new DialogWeb(PayActivity.this, parse2.getData().getUrl()
													, 1).show();
                                        } else {
                                            Log.e("盛世SDK", "调起微信支付H5if");
                                            // Only the prepay id from the reply's sour object is
                                            // passed on.
                                            payweixin(parse2.getData().getSour().getPrepayid());
                                        }
									}
								}
								break;
							case 101:
								ToastUtils.showShort(parse.getMsg());
								break;
						}
					}

					@Override
					public void requestFailure(String result, IOException e) {

					}

					@Override
					public void requestNoConnect(String code, String message) {

					}
				});
	}


	private a wxPresenter;

	private void payweixin(String data) {
		wxPresenter = new a(this, this);
		wxPresenter.a(data);
	}

	/**
	 * Last total from updateMoney; it is the start value of the next animation and is used by the
	 * pay button's balance check.
	 */
	private float amount;

	/**
	 * Shows the coin row, or the tv_stub view in its place when coin pay is off.
	 */
	private void setCoinEnabled(boolean b) {
		findView("ll_coin").setVisibility(b ? View.VISIBLE : View.GONE);
		findView("tv_stub").setVisibility(!b ? View.VISIBLE : View.GONE);
	}

	private void setCommonCoinEnabled(boolean b) {
		ivCommonCoin.setVisibility(b ? View.VISIBLE : View.GONE);
		cbCommonCoin.setVisibility(b ? View.VISIBLE : View.GONE);
		findView("tv_common_coin").setVisibility(b ? View.VISIBLE : View.GONE);
		tvCommonCoinRemains.setVisibility(b ? View.VISIBLE : View.GONE);
	}

	/**
	 * Treats rate as the fraction paid and returns the discounted price; a rate outside (0, 1) is
	 * logged and treated as 1, which means no deduction. Example: price 10.00 and rate 0.8 give a
	 * deduction of 2.00, a label of 8.0 (with the first-charge prefix when t is "1"), and a return
	 * of 8.00. A price of 0 or less returns 0.
	 */
	private float setDiscount(float price, float rate, String t) {
		float amount = 0.0f;
		if (rate <= 0 || rate >= 1) {
			Log.e(TAG, "setDiscount: rate 的范围应该是 (0, 1)，当前值是 " + rate);
			rate = 1.0f;
		}
		findView("ll_discount").setVisibility(View.VISIBLE);
		tvDiscount.setText(String.format(Locale.CHINA, "折扣 (%s%.1f折)", "1".equals(t) ? "首充" : "", rate * 10));

		if (price > 0) {
			float deduction = price * (1.0f - rate);
			tvDiscountDeduction.setText(String.format(Locale.CHINA, "-￥%.2f", deduction));
			amount = price - deduction;
		} else {
			tvDiscountDeduction.setText("-￥0.0");
		}
		return amount;
	}

	/**
	 * Recomputes the total from productPrice: the whole coin balance is subtracted when the coin
	 * box is checked, then the discount is applied, then the result is clamped at 0. Example:
	 * price 6.00, coin balance 2.00 and rate 0.5 give 4.00, then 2.00. Does nothing before
	 * orderData exists.
	 */
	private void updateMoney(boolean isAnim) {

		if (orderData != null) {
			boolean coinChecked = cbCoin.isChecked();
			tvCoinRemains.setText(String.format(Locale.CHINA, "欢乐币余额 (%.2f)", orderData.getCoinRemains()));
			tvCoinDeduction.setVisibility(coinChecked ? View.VISIBLE : View.INVISIBLE);
			if (coinChecked && orderData.getCoinRemains() > 0) {
				// The shown deduction is capped at the price, while the total subtracts the whole
				// balance and relies on the clamp below.
				float deduction = Math.min(productPrice, orderData.getCoinRemains());
				tvCoinDeduction.setText(String.format(Locale.CHINA, "-￥%.2f", deduction));
			}
			float amount = productPrice - (coinChecked ? orderData.getCoinRemains() : 0);
			if (orderData.hasDiscount()) {
				amount = setDiscount(amount, orderData.getDiscount(), orderData.getDiscountType());
			}
			if (amount < 0) {
				amount = 0;
			}

			if (isAnim) {
				// Animates over 300 ms from the previous total; this.amount is updated only at the
				// end of the method, so the start value is still the old total.
				ValueAnimator va = ValueAnimator.ofFloat(this.amount, amount).setDuration(300);
				va.setInterpolator(new AccelerateDecelerateInterpolator());
				va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float amount = (float) animation.getAnimatedValue();
						tvAmount.setText(String.format(Locale.CHINA, "%.2f", amount));
					}
				});
				va.start();
			} else {
				tvAmount.setText(String.format(Locale.CHINA, "%.2f", amount));
			}


			// Refreshed on every call, so the common-coin balance shown always matches the latest
			// order data.
			tvCommonCoinRemains.setText(String.format(Locale.CHINA, "余额(%.2f)", orderData.getCommonCoinRemains()));
			this.amount = amount;
		}
	}
}
