/*
 * Turns the app's request beans into HTTP calls against one backend and hands each result back on
 * the Android main thread through an RxJava 1 Subscriber. One lazily created instance owns a
 * single Retrofit client and the ApiService proxy built from it, and the request methods all go
 * through that shared proxy. Most methods flatten a bean into a string map with getParamObservable
 * and send it. Where the endpoint answers with an HttpResult envelope, HttpResultFunc unwraps it
 * so that server-side failures reach onError. Upload methods instead build multipart RequestBody
 * maps with UploadUtil. The photo variants first resolve, download and compress each image on the
 * io scheduler, then make one combined upload.
 */
package bm.fenghuo.http;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import bm.fenghuo.RequestBean.AddCommentRequestBean;
import bm.fenghuo.RequestBean.AddDressCodeRequestBean;
import bm.fenghuo.RequestBean.AddEmailRequestBean;
import bm.fenghuo.RequestBean.AddGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.AddLeaveRequestBean;
import bm.fenghuo.RequestBean.AddOtherIdeaRequestBean;
import bm.fenghuo.RequestBean.BindThirdAccout;
import bm.fenghuo.RequestBean.CategoryRequestBean;
import bm.fenghuo.RequestBean.DeleteDressCodeRequestBean;
import bm.fenghuo.RequestBean.DeleteEmailRequestBean;
import bm.fenghuo.RequestBean.DeleteGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.DeleteOtherIdeaRequestBean;
import bm.fenghuo.RequestBean.DeleteUserFriendRequestBean;
import bm.fenghuo.RequestBean.DeteleVideoUserVideoRequestBean;
import bm.fenghuo.RequestBean.DoingDeleteUserWishRequestBean;
import bm.fenghuo.RequestBean.DressCode;
import bm.fenghuo.RequestBean.EpitaphRequestBean;
import bm.fenghuo.RequestBean.FindDetailCategoryRequestBean;
import bm.fenghuo.RequestBean.ForgotPwd;
import bm.fenghuo.RequestBean.GetCommentByUidRequestBean;
import bm.fenghuo.RequestBean.GetCommentPageRequestBean;
import bm.fenghuo.RequestBean.GetEmailListRequestBean;
import bm.fenghuo.RequestBean.GetInfoForUserCommentRequestBean;
import bm.fenghuo.RequestBean.GetMusicListByKeyRequestBean;
import bm.fenghuo.RequestBean.GetMusicUrlRquestBean;
import bm.fenghuo.RequestBean.GetPageContentRequestBean;
import bm.fenghuo.RequestBean.GetPartyByUidRequestBean;
import bm.fenghuo.RequestBean.GetPartyListRequestBean;
import bm.fenghuo.RequestBean.GetRegionById;
import bm.fenghuo.RequestBean.GetSearchInfo;
import bm.fenghuo.RequestBean.GetTopPartyListRequestBean;
import bm.fenghuo.RequestBean.GetUserCommentRequestBean;
import bm.fenghuo.RequestBean.GetUserCurrentParty;
import bm.fenghuo.RequestBean.GetUserInfoForPartyRequestBean;
import bm.fenghuo.RequestBean.GrowthRecordRequestBean;
import bm.fenghuo.RequestBean.LastCategoryRequestBean;
import bm.fenghuo.RequestBean.LogRequestBean;
import bm.fenghuo.RequestBean.LookDressCodeRequestBean;
import bm.fenghuo.RequestBean.LookForGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.LookForOtherIdeaRequestBean;
import bm.fenghuo.RequestBean.LookForUserVideoRequestBean;
import bm.fenghuo.RequestBean.ModiefaUpdatePartyBaseInfoRequestBean;
import bm.fenghuo.RequestBean.ModifiGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.ModificationGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.OtherEditIdeaBean;
import bm.fenghuo.RequestBean.OtherIdea;
import bm.fenghuo.RequestBean.OtherIdeaBean;
import bm.fenghuo.RequestBean.OtherIdeaRequestBean;
import bm.fenghuo.RequestBean.PaetyModefiCategoryRequestBean;
import bm.fenghuo.RequestBean.PartyAddUserVideoRequestBean;
import bm.fenghuo.RequestBean.PartyDoingUserWishRequestBean;
import bm.fenghuo.RequestBean.PartyYaoqingSaveUserFriendRequestBean;
import bm.fenghuo.RequestBean.PartyYaoqingUserFriendRequestBean;
import bm.fenghuo.RequestBean.PersonAddCommentRequestBean;
import bm.fenghuo.RequestBean.RemoveBindThird;
import bm.fenghuo.RequestBean.ResetPwd;
import bm.fenghuo.RequestBean.SavePartyRequestBean;
import bm.fenghuo.RequestBean.SignupRequestBean;
import bm.fenghuo.RequestBean.SubFeedbackRequestBean;
import bm.fenghuo.RequestBean.UpdateDisplayStatuRequestBean;
import bm.fenghuo.RequestBean.UpdatePartyBaseInfo;
import bm.fenghuo.RequestBean.UploadAudioRequestBean;
import bm.fenghuo.RequestBean.UploadVideoRequestBean;
import bm.fenghuo.RequestBean.DoShare;
import bm.fenghuo.RequestBean.UserAudioRequestBean;
import bm.fenghuo.RequestBean.UserCollectionRequestBean;
import bm.fenghuo.RequestBean.UserFriendRequestBean;
import bm.fenghuo.RequestBean.UserPerformerRequestBean;
import bm.fenghuo.RequestBean.UserVideoRequestBean;
import bm.fenghuo.RequestBean.UserWish;
import bm.fenghuo.RequestBean.UserWishEditBean;
import bm.fenghuo.RequestBean.UserWishRequestBean;
import bm.fenghuo.RequestBean.YiJuHuaSaveEpitaphRequestBean;
import bm.fenghuo.base.BaseRequest;
import bm.fenghuo.base.ParamAdapter;
import bm.fenghuo.bean.BindMobile;
import bm.fenghuo.bean.BindMobileBean;
import bm.fenghuo.bean.GetLeaveMess;
import bm.fenghuo.bean.GetLeaveMessBean;
import bm.fenghuo.bean.GetNewsContent;
import bm.fenghuo.bean.GetNewsContentBean;
import bm.fenghuo.bean.GetNewsList;
import bm.fenghuo.bean.GetNewsListBean;
import bm.fenghuo.bean.GetUserInfo;
import bm.fenghuo.bean.GetUserInfoBean;
import bm.fenghuo.bean.HistoryParty;
import bm.fenghuo.bean.HistoryPartyBean;
import bm.fenghuo.bean.LoginSendCodeBean;
import bm.fenghuo.bean.UpdateUserInfo;
import bm.fenghuo.bean.UpdateUserInfoBean;
import bm.fenghuo.entity.HttpResult;
import bm.fenghuo.entity.UpLoadRequest;
import bm.fenghuo.resultBean.AddCommentResultBean;
import bm.fenghuo.resultBean.AddEmailResultBean;
import bm.fenghuo.resultBean.AddLeaveResultBean;
import bm.fenghuo.resultBean.BindThirdAccoutBean;
import bm.fenghuo.resultBean.CategoryResultBean;
import bm.fenghuo.resultBean.DeleteDressCodeResultBean;
import bm.fenghuo.resultBean.DeleteGrowthRecordResultBean;
import bm.fenghuo.resultBean.DeleteOtherIdeaResultBean;
import bm.fenghuo.resultBean.DeleteUserFriendResultBean;
import bm.fenghuo.resultBean.DeteleVideoUserVideoResultBean;
import bm.fenghuo.resultBean.DoingDeteltUserWishResultBean;
import bm.fenghuo.resultBean.DressCodeResultBean;
import bm.fenghuo.resultBean.EpitaphResultBean;
import bm.fenghuo.resultBean.FindDetailCategoryResultBean;
import bm.fenghuo.resultBean.ForgotPwdBean;
import bm.fenghuo.resultBean.GainCommentPagerResultBean;
import bm.fenghuo.resultBean.GetCommentByUidResultBean;
import bm.fenghuo.resultBean.GetEmailListResultBean;
import bm.fenghuo.resultBean.GetInfoForUserCommentResultBean;
import bm.fenghuo.resultBean.GetMusicListByKeyResultBean;
import bm.fenghuo.resultBean.GetMusicUrlResultBean;
import bm.fenghuo.resultBean.GetPageContentResultBean;
import bm.fenghuo.resultBean.GetPartyByUidResultBean;
import bm.fenghuo.resultBean.GetPartyListResultBean;
import bm.fenghuo.resultBean.GetSearchInfoBean;
import bm.fenghuo.resultBean.GetTopPartyListResultBean;
import bm.fenghuo.resultBean.GetUserCommentResultBean;
import bm.fenghuo.resultBean.GetUserCurrentPartyBean;
import bm.fenghuo.resultBean.GetUserInfoForPartyResultBean;
import bm.fenghuo.resultBean.GrowthRecordResultBean;
import bm.fenghuo.resultBean.LastCategoryResultBean;
import bm.fenghuo.resultBean.LiftListResultBean;
import bm.fenghuo.resultBean.LookDressCodeResultBean;
import bm.fenghuo.resultBean.LookForGrowthRecordResultBean;
import bm.fenghuo.resultBean.LookForUserVideoResultBean;
import bm.fenghuo.resultBean.LookOtherIdeaResultBean;
import bm.fenghuo.resultBean.ModieUpdatePartyBaseInfoResultBean;
import bm.fenghuo.resultBean.ModificationGrowthRecordResultBean;
import bm.fenghuo.resultBean.OtherIdeaResultBean;
import bm.fenghuo.resultBean.PartyDoingUserWishResultBean;
import bm.fenghuo.resultBean.PartyModefiCategoryResultBean;
import bm.fenghuo.resultBean.PartyYaoqingSaveUserFriendResultBean;
import bm.fenghuo.resultBean.PartyYiJuHuaEpitaphResultBean;
import bm.fenghuo.resultBean.PatyYaoqingUserFriendResultBean;
import bm.fenghuo.resultBean.PersonAddCommentResultBean;
import bm.fenghuo.resultBean.RegionA;
import bm.fenghuo.resultBean.RemoveBindThirdBean;
import bm.fenghuo.resultBean.ResetPwdBean;
import bm.fenghuo.resultBean.SavePartyResultBean;
import bm.fenghuo.resultBean.SignupResultBean;
import bm.fenghuo.resultBean.SubFeedbackResultBean;
import bm.fenghuo.resultBean.UpdateDisplayStatusResultBean;
import bm.fenghuo.resultBean.UserAudioResulteBean;
import bm.fenghuo.resultBean.UserAudioResulteBean2;
import bm.fenghuo.resultBean.DoShareBean;
import bm.fenghuo.resultBean.UserCollectionResultBean;
import bm.fenghuo.resultBean.UserCollectionResultBean2;
import bm.fenghuo.resultBean.UserFriendResultBean_Blick;
import bm.fenghuo.resultBean.UserFriendResultBean;
import bm.fenghuo.resultBean.UserPerformerResultBean;
import bm.fenghuo.resultBean.UserVideoResultBean;
import bm.fenghuo.resultBean.UserWishBean;
import bm.fenghuo.resultBean.UserWishresultBean;
import bm.fenghuo.resultBean.addUserPerformerResultBean;
import bm.fenghuo.resultBean.collectUserCollectionResultBean;
import bm.fenghuo.resultBean.helpDelteResultBean;
import bm.fenghuo.resultBean.logResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.UploadUtil;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Get it through getInstance. The constructor is private, so all callers share one OkHttp client
 * and its connection pool. The instance request methods return void: the outcome goes only to the
 * Subscriber passed in. That Subscriber gets onNext with the decoded result and then onCompleted,
 * or onError for conversion, network, HTTP status or envelope failures. RxJava 1 unsubscribes a
 * Subscriber once it terminates, so pass a new one to each call; a finished one that is reused
 * receives nothing. Unsubscribing early tears the chain down on the io scheduler.
 */
public class HttpMethods {
    /**
     * Used only inside the constructor to create the ApiService proxy; no request method reads it
     * afterwards.
     */
    private Retrofit retrofit;
    /**
     * Retrofit-generated implementation of ApiService. It is assigned once in the constructor and
     * then called from io-scheduler threads by the request chains, so concurrent calls all go
     * through this one proxy.
     */
    private ApiService api;
    /**
     * Default server root, used only when the JVM system property fenghuo.base_url is unset. The
     * trailing slash matters: Retrofit rejects a base URL whose path does not end in one, and it
     * resolves the relative endpoint paths of ApiService against it.
     */
    public static final String BASE_URL = "http://203.0.113.1:20176/";


    /**
     * Seconds, passed only to connectTimeout, so it limits how long opening the connection may
     * take; read and write timeouts keep OkHttp's own defaults. With the value 5, a host that does
     * not accept the connection within five seconds makes the call fail, and the subscriber gets
     * onError.
     */
    private static final int DEFAULT_TIMEOUT = 5;   //超时时间-默认5秒

    //构造方法私有
    private HttpMethods() {
        // 只记录请求行，避免把密码等请求参数写入日志
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));

        // Gson decodes JSON responses into the typed beans, while endpoints declared to return
        // ResponseBody get the raw body unparsed. The plain RxJava call adapter makes each
        // ApiService method return an Observable that runs the request synchronously on whatever
        // thread subscribes to it, which is why every chain below subscribes on the io scheduler.
        // The base URL is read once here, so the system property has to be set before the first
        // getInstance call; a later change has no effect.
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(System.getProperty("fenghuo.base_url", BASE_URL))
                .build();

        // Retrofit parses each interface method's annotations lazily on its first call unless
        // eager validation is on. A badly declared endpoint therefore fails the first time it is
        // used, inside that call's flatMap, and the exception arrives at that subscriber's onError
        // rather than being thrown here.
        api = retrofit.create(ApiService.class);
    }

    /*
     * 登录的方法
     * 定义参数分别为观察通知的订阅者，和参数
     * */
    public void Login(Subscriber<logResultBean> subscriber, LogRequestBean bean) {
        //对Observable对象进行一系列的操作的
        Observable.just(bean)
                /*通过调用Observable的subscribeOn方法可以指定Observable在哪个线程环境中执行，
                * Schedulers.io()返回一个Schedulers对象。Schedulers是RxJava调度器，用于协调 observables 和 subscribers 的工作*/
                .subscribeOn(Schedulers.io())
                /*将请求参数转换为Map*/
                .flatMap(new Func1<LogRequestBean, Observable<Map<String, String>>>() {
                    // Where subscribeOn sits does not change where upstream work runs, but
                    // observeOn has to come after the map step. That way HttpResultFunc, and with
                    // it the envelope check, still runs on the io thread, and only the final
                    // delivery to the subscriber moves to the main thread.
                    @Override
                    public Observable<Map<String, String>> call(LogRequestBean request) {
                        // This runs at subscription time on the io thread, not on the caller's
                        // thread. An exception from ParamAdapter while reading the bean becomes
                        // onError through the helper's catch block, and no request is sent.
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<logResultBean>>>() {
                    @Override
                    public Observable<HttpResult<logResultBean>> call(Map<String, String> map) {
                        // The Observable returned here has not sent anything yet. flatMap
                        // subscribes to it at once on the same io thread, and the blocking request
                        // executes there. The HttpResult it emits then goes to HttpResultFunc, so
                        // the subscriber sees only the unwrapped logResultBean, or an ApiException
                        // carrying the server's msg.
                        return api.Login(map);
                    }
                })
                .map(new HttpResultFunc<logResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*
     * 着装的方法
     * 定义参数分别为观察通知的订阅者，和参数
     * */
    public void DressCode(Subscriber<DressCodeResultBean> subscriber, DressCode bean) {
        // Writes a fixed tag and the literal text data at error level; nothing from the request
        // bean is logged by this line.
        Log.e("着装", "data");
        //对Observable对象进行一系列的操作的
        Observable.just(bean)
                //通过调用Observable的subscribeOn方法可以指定Observable在哪个线程环境中执行
                //Schedulers.io() 就是开启一个线程
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DressCode, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DressCode request) {
                        // Same shape as Login. The DressCode bean is flattened by the shared
                        // static helper, so a failure to convert it ends the call in onError
                        // before any network traffic happens.
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<DressCodeResultBean>>>() {
                    @Override
                    public Observable<HttpResult<DressCodeResultBean>> call(Map<String, String> map) {
                        // This endpoint is enveloped, so a successful HttpResult delivers just its
                        // data field as DressCodeResultBean, and a failed one becomes an
                        // ApiException in onError on the main thread.
                        return api.dressCode(map);
                    }
                })
                .map(new HttpResultFunc<DressCodeResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Unlike the enveloped calls, this chain has no HttpResultFunc step. GetPartyListResultBean is
     * delivered exactly as Gson decoded it, so any success flag inside it is the subscriber's to
     * check; only transport, HTTP status and parse errors reach onError.
     */
    public void GetPartyList(Subscriber<GetPartyListResultBean> subscriber, GetPartyListRequestBean bean) {
        Log.e("获取party列表", "data");
        //对Observable对象进行一系列的操作的
        Observable.just(bean)
                //通过调用Observable的subscribeOn方法可以指定Observable在哪个线程环境中执行
                //Schedulers.io() 就是开启一个线程
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetPartyListRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetPartyListRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<GetPartyListResultBean>>() {
                    @Override
                    public Observable<GetPartyListResultBean> call(Map<String, String> map) {
                        // Because this flatMap already emits the final bean, unsubscribeOn follows
                        // it directly. Without the observeOn that comes next, the subscriber would
                        // run on the io thread, and touching Android views there throws.
                        return api.GetPartyList(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Sends the converted ModiefaUpdatePartyBaseInfoRequestBean as a plain string map and returns
     * the server bean untouched. UpdatePartyBaseInfos, by contrast, posts party base info as
     * multipart parts to a different endpoint.
     */
    public void ModieUpdateParty(Subscriber<ModieUpdatePartyBaseInfoResultBean> subscriber, ModiefaUpdatePartyBaseInfoRequestBean bean) {
        Log.e("查询头像信息", "data");
        //对Observable对象进行一系列的操作的
        Observable.just(bean)
                //通过调用Observable的subscribeOn方法可以指定Observable在哪个线程环境中执行
                //Schedulers.io() 就是开启一个线程
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ModiefaUpdatePartyBaseInfoRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(ModiefaUpdatePartyBaseInfoRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<ModieUpdatePartyBaseInfoResultBean>>() {
                    @Override
                    public Observable<ModieUpdatePartyBaseInfoResultBean> call(Map<String, String> map) {
                        // Raw result type, so there is no envelope check; what the server reports
                        // inside ModieUpdatePartyBaseInfoResultBean has to be inspected by the
                        // caller.
                        return api.ModieUpdateParty(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Enveloped call. The subscriber receives the data field of the HttpResult. RxJava 1 accepts
     * null items, so a successful envelope with no data reaches onNext as null rather than as an
     * error.
     */
    public void GetCommentByUid(Subscriber<GetCommentByUidResultBean> subscriber, GetCommentByUidRequestBean request) {
        Log.e("根据userId获取party评论", "data");
        //对Observable对象进行一系列的操作的
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetCommentByUidRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetCommentByUidRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetCommentByUidResultBean>>>() {
                    @Override
                    public Observable<HttpResult<GetCommentByUidResultBean>> call(Map<String, String> map) {
                        // The request map is built fresh for this call; flatMap subscribes to
                        // exactly one inner Observable here, because getParamObservable emits a
                        // single map.
                        return api.GetCommentByUid(map);
                    }
                })
                .map(new HttpResultFunc<GetCommentByUidResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Raw result, like GetPartyList. GetPartyByUidResultBean arrives in onNext as decoded, and an
     * HTTP error status surfaces as onError from the Retrofit adapter.
     */
    public void GetPartyByUid(Subscriber<GetPartyByUidResultBean> subscriber, GetPartyByUidRequestBean request) {
        Log.e("获取指定的已发布的party信息", "data");
        //对Observable对象进行一系列的操作的
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetPartyByUidRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetPartyByUidRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<GetPartyByUidResultBean>>() {
                    @Override
                    public Observable<GetPartyByUidResultBean> call(Map<String, String> map) {
                        // Subscribing to this Observable is what triggers the HTTP call. If the
                        // subscriber unsubscribed in the meantime, nothing is sent.
                        return api.GetPartyByUid(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //登录 发送验证码
    public void loginSendCode(Subscriber<LoginSendCodeBean> subscriber, BaseRequest request) {
        // The parameter is typed as the base request class, so any BaseRequest subclass can be
        // passed and is handed to ParamAdapter as is. getBuyRecord takes the same type for a
        // different endpoint.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<BaseRequest, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(BaseRequest request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<LoginSendCodeBean>>>() {
                    @Override
                    public Observable<HttpResult<LoginSendCodeBean>> call(Map<String, String> map) {
                        // Enveloped: a failed send is reported as an ApiException whose message is
                        // the server's msg text, and success yields LoginSendCodeBean.
                        return api.loginSendCode(map);
                    }
                })
                .map(new HttpResultFunc<LoginSendCodeBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //重置密码
    public void resetPwd(Subscriber<ResetPwdBean> subscriber, ResetPwd request) {
        // Same pipeline as Login with ResetPwd as input. A refusal from the server arrives as an
        // ApiException message rather than as a bean, so callers read the outcome from onError
        // versus onNext.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ResetPwd, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(ResetPwd request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<ResetPwdBean>>>() {
                    @Override
                    public Observable<HttpResult<ResetPwdBean>> call(Map<String, String> map) {
                        return api.resetPwd(map);
                    }
                })
                .map(new HttpResultFunc<ResetPwdBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //忘记密码
    public void ForgotPwd(Subscriber<ForgotPwdBean> subscriber, ForgotPwd request) {
        // resetPwd and this method take different request types and call different endpoints, yet
        // both unwrap the envelope. Callers therefore handle success and failure the same way for
        // both.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ForgotPwd, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(ForgotPwd request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<ForgotPwdBean>>>() {
                    @Override
                    public Observable<HttpResult<ForgotPwdBean>> call(Map<String, String> map) {
                        return api.forgotPwd(map);
                    }
                })
                .map(new HttpResultFunc<ForgotPwdBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //绑定手机
    public void bindMobileCode(Subscriber<BindMobileBean> subscriber, BindMobile request) {
        // Posts the BindMobile fields and unwraps the envelope to BindMobileBean. The bean types
        // come from the bean package, not RequestBean, but they flow through getParamObservable
        // the same way.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<BindMobile, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(BindMobile request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<BindMobileBean>>>() {
                    @Override
                    public Observable<HttpResult<BindMobileBean>> call(Map<String, String> map) {
                        return api.bindMobile(map);
                    }
                })
                .map(new HttpResultFunc<BindMobileBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取个人信息
    public void getUserInfo(Subscriber<GetUserInfoBean> subscriber, GetUserInfo request) {
        // Enveloped fetch. The subscriber gets GetUserInfoBean from data, and a server-side
        // failure is turned into ApiException before it reaches the main thread.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetUserInfo, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetUserInfo request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetUserInfoBean>>>() {
                    @Override
                    public Observable<HttpResult<GetUserInfoBean>> call(Map<String, String> map) {
                        return api.getUserInfo(map);
                    }
                })
                .map(new HttpResultFunc<GetUserInfoBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取新闻列表
    public void GetNewsList(Subscriber<GetNewsListBean> subscriber, GetNewsList request) {
        // Enveloped list fetch. Whatever paging fields GetNewsList carries travel only through
        // ParamAdapter's map; this method adds no parameters of its own.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetNewsList, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetNewsList request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetNewsListBean>>>() {
                    @Override
                    public Observable<HttpResult<GetNewsListBean>> call(Map<String, String> map) {
                        return api.GetNewsList(map);
                    }
                })
                .map(new HttpResultFunc<GetNewsListBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取新闻
    public void GetNewsContent(Subscriber<GetNewsContentBean> subscriber, GetNewsContent request) {
        // Enveloped single-item fetch that unwraps to GetNewsContentBean. It is shaped like
        // GetNewsList but calls another endpoint.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetNewsContent, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetNewsContent request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetNewsContentBean>>>() {
                    @Override
                    public Observable<HttpResult<GetNewsContentBean>> call(Map<String, String> map) {
                        return api.GetNewsContent(map);
                    }
                })
                .map(new HttpResultFunc<GetNewsContentBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取留言
    public void GetLeaveMess(Subscriber<GetLeaveMessBean> subscriber, GetLeaveMess request) {
        // Enveloped fetch of GetLeaveMessBean. addLeave below writes to a different endpoint, and
        // neither call refreshes the other.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetLeaveMess, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetLeaveMess request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetLeaveMessBean>>>() {
                    @Override
                    public Observable<HttpResult<GetLeaveMessBean>> call(Map<String, String> map) {
                        return api.GetLeaveMess(map);
                    }
                })
                .map(new HttpResultFunc<GetLeaveMessBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //添加留言
    public void addLeave(Subscriber<AddLeaveResultBean> subscriber, AddLeaveRequestBean request) {
        // Enveloped write. On success the subscriber gets AddLeaveResultBean. A multipart message
        // with photos goes through uploadLotPhotos instead.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<AddLeaveRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(AddLeaveRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<AddLeaveResultBean>>>() {
                    @Override
                    public Observable<HttpResult<AddLeaveResultBean>> call(Map<String, String> map) {
                        return api.AddLeave(map);
                    }
                })
                .map(new HttpResultFunc<AddLeaveResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

//    获取网页内容
    public void getPageContent(Subscriber<GetPageContentResultBean> subscriber, GetPageContentRequestBean request) {
        // Enveloped fetch. GetPageContentResultBean is the unwrapped data; the method itself does
        // no HTML or URL handling.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetPageContentRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetPageContentRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetPageContentResultBean>>>() {
                    @Override
                    public Observable<HttpResult<GetPageContentResultBean>> call(Map<String, String> map) {
                        return api.getPageContent(map);
                    }
                })
                .map(new HttpResultFunc<GetPageContentResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //用户反馈
    public void subFeedback(Subscriber<SubFeedbackResultBean> subscriber, SubFeedbackRequestBean request) {
        Log.e("用户反馈", "data");
        // Enveloped submit. deleteEmail further down also unwraps to SubFeedbackResultBean, so one
        // subscriber type can serve both calls.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<SubFeedbackRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(SubFeedbackRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<SubFeedbackResultBean>>>() {
                    @Override
                    public Observable<HttpResult<SubFeedbackResultBean>> call(Map<String, String> map) {
                        return api.subFeedback(map);
                    }
                })
                .map(new HttpResultFunc<SubFeedbackResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //修改用户信息
    public void UpdateUserInfo(Subscriber<UpdateUserInfoBean> subscriber, UpdateUserInfo request) {
        Log.e("修改用户信息", "data");
        // Enveloped write of user profile fields from UpdateUserInfo as plain strings. Avatar or
        // file data would need one of the multipart upload methods.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UpdateUserInfo, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UpdateUserInfo request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<UpdateUserInfoBean>>>() {
                    @Override
                    public Observable<HttpResult<UpdateUserInfoBean>> call(Map<String, String> map) {
                        return api.updateUserInfo(map);
                    }
                })
                .map(new HttpResultFunc<UpdateUserInfoBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Raw result: DoShareBean is delivered as decoded with no envelope check. This and the next
     * two methods (the third-party bind and unbind calls) share that shape.
     */
    public void DoShare(Subscriber<DoShareBean> subscriber, DoShare request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DoShare, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DoShare request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<DoShareBean>>() {
                    @Override
                    public Observable<DoShareBean> call(Map<String, String> map) {
                        return api.doShare(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //第三方账号绑定
    public void BindThirdAccout(Subscriber<BindThirdAccoutBean> subscriber, BindThirdAccout request) {
        // Raw result, so BindThirdAccoutBean has to be checked by the subscriber for a server-side
        // failure; only transport and parse errors reach onError.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<BindThirdAccout, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(BindThirdAccout request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<BindThirdAccoutBean>>() {
                    @Override
                    public Observable<BindThirdAccoutBean> call(Map<String, String> map) {
                        return api.bindThirdAccout(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //移除绑定
    public void RemoveBindThird(Subscriber<RemoveBindThirdBean> subscriber, RemoveBindThird request) {
        // Raw result like BindThirdAccout. The two calls are independent, and nothing here
        // prevents removing a binding that was never made; the server's answer decides.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<RemoveBindThird, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(RemoveBindThird request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<RemoveBindThirdBean>>() {
                    @Override
                    public Observable<RemoveBindThirdBean> call(Map<String, String> map) {
                        return api.removeBindThird(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Raw result. The search parameters are whatever ParamAdapter extracts from GetSearchInfo,
     * sent as one string map.
     */
    public void GetSearchInfo(Subscriber<GetSearchInfoBean> subscriber, GetSearchInfo request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetSearchInfo, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetSearchInfo request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<GetSearchInfoBean>>() {
                    @Override
                    public Observable<GetSearchInfoBean> call(Map<String, String> map) {
                        return api.GetSearchInfo(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Multipart variant. The request is turned directly into RequestBody parts by UploadUtil
     * inside map, so no ParamAdapter conversion happens, and the subscriber receives the raw
     * ResponseBody to read itself.
     */
    public void UpdatePartyBaseInfos(Subscriber<ResponseBody> subscriber, UpdatePartyBaseInfo req) {
        Observable.just(req)
                .subscribeOn(Schedulers.io())
                .map(new Func1<UpdatePartyBaseInfo, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(UpdatePartyBaseInfo req) {
                        // Building the parts is synchronous here, so map is enough. An exception
                        // thrown while building them goes to onError before any bytes are sent.
                        return UploadUtil.getUpdatePartyBaseInfo(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        // The response is not decoded by Gson; the subscriber gets the raw body
                        // and should read or close it.
                        return api.updatePartyBaseInfo(body);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Raw result, HistoryPartyBean as decoded; the Log call above writes only a fixed label.
     */
    public void HistoryParty(Subscriber<HistoryPartyBean> subscriber, HistoryParty request) {
        Log.e("足迹", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<HistoryParty, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(HistoryParty request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HistoryPartyBean>>() {
                    @Override
                    public Observable<HistoryPartyBean> call(Map<String, String> map) {
                        return api.historyParty(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped: the subscriber gets the UserAudioResulteBean from data. saveUserAudio takes the
     * same request type but reaches another endpoint and skips the envelope step.
     */
    public void UserAudio(Subscriber<UserAudioResulteBean> subscriber, UserAudioRequestBean request) {
        Log.e("音乐", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserAudioRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserAudioRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<UserAudioResulteBean>>>() {
                    @Override
                    public Observable<HttpResult<UserAudioResulteBean>> call(Map<String, String> map) {
                        return api.UserAudio(map);
                    }
                })
                .map(new HttpResultFunc<UserAudioResulteBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same UserAudioRequestBean as UserAudio, but the result is the raw UserAudioResulteBean2. A
     * server refusal is therefore not turned into onError here.
     */
    public void saveUserAudio(Subscriber<UserAudioResulteBean2> subscriber, UserAudioRequestBean request) {
        Log.e("音乐", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserAudioRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserAudioRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UserAudioResulteBean2>>() {
                    @Override
                    public Observable<UserAudioResulteBean2> call(Map<String, String> map) {
                        return api.saveUserAudio(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped fetch that unwraps to UserVideoResultBean. UploadVideo and upLoad_video are the
     * multipart methods that send videos.
     */
    public void UserVideo(Subscriber<UserVideoResultBean> subscriber, UserVideoRequestBean request) {
        Log.e("影像记录", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserVideoRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserVideoRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<UserVideoResultBean>>>() {
                    @Override
                    public Observable<HttpResult<UserVideoResultBean>> call(Map<String, String> map) {
                        return api.UserVideo(map);
                    }
                })
                .map(new HttpResultFunc<UserVideoResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * One of two UserWish overloads; the compiler picks this one when the request is a UserWish
     * and the subscriber takes UserWishBean. UserWishEdit takes the same request type but calls a
     * different endpoint and returns a different bean.
     */
    public void UserWish(Subscriber<UserWishBean> subscriber, UserWish request) {
        Log.e("去做", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserWish, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserWish request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UserWishBean>>() {
                    @Override
                    public Observable<UserWishBean> call(Map<String, String> map) {
                        return api.UserWish(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Shares the UserWish request type with the overload above. Only the endpoint and the decoded
     * result type UserWishEditBean differ; no envelope step.
     */
    public void UserWishEdit(Subscriber<UserWishEditBean> subscriber, UserWish request) {
        Log.e("去做编辑", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserWish, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserWish request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UserWishEditBean>>() {
                    @Override
                    public Observable<UserWishEditBean> call(Map<String, String> map) {
                        return api.UserWishEdit(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Raw result: AddCommentResultBean is delivered as decoded. PersonAddComment is a separate
     * method with its own request and result types.
     */
    public void AddComment(Subscriber<AddCommentResultBean> subscriber, AddCommentRequestBean request) {
        Log.e("获取二级评论分页内容", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<AddCommentRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(AddCommentRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<AddCommentResultBean>>() {
                    @Override
                    public Observable<AddCommentResultBean> call(Map<String, String> map) {
                        return api.AddComment(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Raw paged result, GainCommentPagerResultBean, with no envelope step. Paging parameters come
     * from the request bean only.
     */
    public void GetCommentPage(Subscriber<GainCommentPagerResultBean> subscriber, GetCommentPageRequestBean request) {
        Log.e("添加评论", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetCommentPageRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetCommentPageRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<GainCommentPagerResultBean>>() {
                    @Override
                    public Observable<GainCommentPagerResultBean> call(Map<String, String> map) {
                        return api.GetCommentPage(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same GrowthRecordRequestBean as GrowthRecord but a different endpoint and result type,
     * LiftListResultBean. Neither method unwraps an envelope.
     */
    public void GrowthRecord2(Subscriber<LiftListResultBean> subscriber, GrowthRecordRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GrowthRecordRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GrowthRecordRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<LiftListResultBean>>() {
                    @Override
                    public Observable<LiftListResultBean> call(Map<String, String> map) {
                        return api.GrowthRecord2(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Raw result. The request bean is the one GrowthRecord2 also uses, so a caller picks the
     * endpoint by picking the method.
     */
    public void GrowthRecord(Subscriber<GrowthRecordResultBean> subscriber, GrowthRecordRequestBean request) {
        Log.e("成长记录（相关聚合接口，以status区分）", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GrowthRecordRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GrowthRecordRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<GrowthRecordResultBean>>() {
                    @Override
                    public Observable<GrowthRecordResultBean> call(Map<String, String> map) {
                        return api.GrowthRecord(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The second UserWish overload, chosen when the request is a UserWishRequestBean. Unlike the
     * other overload it unwraps an HttpResult, so failures reach onError as ApiException.
     */
    public void UserWish(Subscriber<UserWishresultBean> subscriber, UserWishRequestBean request) {
        Log.e("party-去做 find界面", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserWishRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserWishRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<UserWishresultBean>>>() {
                    @Override
                    public Observable<HttpResult<UserWishresultBean>> call(Map<String, String> map) {
                        return api.find_UserWish(map);
                    }
                })
                .map(new HttpResultFunc<UserWishresultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The subscriber's item is an ArrayList of RegionA taken straight from the envelope's data. An
     * empty list is a normal onNext, while a failed envelope goes to onError.
     */
    public void GetRegionById(Subscriber<ArrayList<RegionA>> subscriber, GetRegionById request) {

        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetRegionById, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetRegionById request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<ArrayList<RegionA>>>>() {
                    @Override
                    public Observable<HttpResult<ArrayList<RegionA>>> call(Map<String, String> map) {
                        // The generic parameter of the envelope is the list type itself, which is
                        // why HttpResultFunc is created with ArrayList of RegionA as its type
                        // argument.
                        return api.GetRegionById(map);
                    }
                })
                .map(new HttpResultFunc<ArrayList<RegionA>>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Raw result. UserFriend_blick sends the same UserFriendRequestBean to another endpoint with
     * its own result type.
     */
    public void UserFriend(Subscriber<UserFriendResultBean> subscriber, UserFriendRequestBean request) {
        Log.e("发现联系人", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserFriendRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserFriendRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UserFriendResultBean>>() {
                    @Override
                    public Observable<UserFriendResultBean> call(Map<String, String> map) {
                        return api.UserFriend(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*删除成长记录 */
    public void DeleteGrowthRecord(Subscriber<DeleteGrowthRecordResultBean> subscriber, DeleteGrowthRecordRequestBean request) {
        // Raw result: DeleteGrowthRecordResultBean is not checked here, so a delete the server
        // refuses still arrives in onNext.
        Log.e("删除成长记录", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DeleteGrowthRecordRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DeleteGrowthRecordRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<DeleteGrowthRecordResultBean>>() {
                    @Override
                    public Observable<DeleteGrowthRecordResultBean> call(Map<String, String> map) {
                        return api.DeleteGrowthRecord(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Raw result; the chain has no log line and no envelope step, just conversion, call and
     * delivery.
     */
    public void GetUserCurrentParty(Subscriber<GetUserCurrentPartyBean> subscriber, GetUserCurrentParty request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetUserCurrentParty, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetUserCurrentParty request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<GetUserCurrentPartyBean>>() {
                    @Override
                    public Observable<GetUserCurrentPartyBean> call(Map<String, String> map) {
                        return api.GetUserCurrentParty(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*发现联系人_黑名单获取*/
    public void UserFriend_blick(Subscriber<UserFriendResultBean_Blick> subscriber, UserFriendRequestBean request) {
        // Same request type as UserFriend, different endpoint, delivering
        // UserFriendResultBean_Blick as decoded.
        Log.e("发现联系人__黑名单", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserFriendRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserFriendRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UserFriendResultBean_Blick>>() {
                    @Override
                    public Observable<UserFriendResultBean_Blick> call(Map<String, String> map) {
                        return api.UserFriend_blick(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*其他想法*/
    public void OtherIdea(Subscriber<OtherIdeaResultBean> subscriber, OtherIdeaRequestBean request) {
        // Raw result for listing. OtherIdeaList and OtherIdeaEditList below use other request and
        // result types.
        Log.e("其他想法", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<OtherIdeaRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(OtherIdeaRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<OtherIdeaResultBean>>() {
                    @Override
                    public Observable<OtherIdeaResultBean> call(Map<String, String> map) {
                        return api.OtherIdea(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*删除  更多想法*/
    public void deleteOtherIdea(Subscriber<DeleteOtherIdeaResultBean> subscriber, DeleteOtherIdeaRequestBean request) {
        // Raw result. Nothing here removes cached data on the client; the subscriber learns the
        // outcome only from the bean.
        Log.e("删除  更多想法", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DeleteOtherIdeaRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DeleteOtherIdeaRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<DeleteOtherIdeaResultBean>>() {
                    @Override
                    public Observable<DeleteOtherIdeaResultBean> call(Map<String, String> map) {
                        return api.deleteOtherIdea(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //派对界面 墓志铭
    public void Epitaph(Subscriber<EpitaphResultBean> subscriber, EpitaphRequestBean request) {
        // Enveloped fetch that unwraps to EpitaphResultBean. YiJuHuaEpitaph below writes through a
        // separate endpoint and does not unwrap.
        Log.e("派对界面 墓志铭", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<EpitaphRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(EpitaphRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<EpitaphResultBean>>>() {
                    @Override
                    public Observable<HttpResult<EpitaphResultBean>> call(Map<String, String> map) {
                        return api.Epitaph(map);
                    }
                })
                .map(new HttpResultFunc<EpitaphResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //墓志铭  保存
    public void YiJuHuaEpitaph(Subscriber<PartyYiJuHuaEpitaphResultBean> subscriber, YiJuHuaSaveEpitaphRequestBean request) {
        // Raw result: PartyYiJuHuaEpitaphResultBean is delivered as decoded, so the caller checks
        // it for a server-side refusal.
        Log.e("墓志铭 保存", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<YiJuHuaSaveEpitaphRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(YiJuHuaSaveEpitaphRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<PartyYiJuHuaEpitaphResultBean>>() {
                    @Override
                    public Observable<PartyYiJuHuaEpitaphResultBean> call(Map<String, String> map) {
                        return api.YiJuHuaEpitaph(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //party发布/偷偷保存
    public void SaveParty(Subscriber<SavePartyResultBean> subscriber, SavePartyRequestBean request) {
        // Raw result. Whether the party is published or kept as a draft is decided by fields
        // inside SavePartyRequestBean, not by this method.
        Log.e("party发布/偷偷保存", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<SavePartyRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(SavePartyRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<SavePartyResultBean>>() {
                    @Override
                    public Observable<SavePartyResultBean> call(Map<String, String> map) {
                        return api.SaveParty(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取置顶party列表
    public void GetTopPartyList(Subscriber<GetTopPartyListResultBean> subscriber, GetTopPartyListRequestBean request) {
        // Raw result, GetTopPartyListResultBean, without envelope checking; it follows the
        // GetPartyList shape.
        Log.e("party发布/偷偷保存", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetTopPartyListRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetTopPartyListRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<GetTopPartyListResultBean>>() {
                    @Override
                    public Observable<GetTopPartyListResultBean> call(Map<String, String> map) {
                        return api.GetTopPartyList(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //派对界面 邀请界面保存
    public void Save_UserFriend(Subscriber<PartyYaoqingSaveUserFriendResultBean> subscriber, PartyYaoqingSaveUserFriendRequestBean request) {
        // Raw result. The invite list it saves is read back by party_yaoqing_list_UserFriend.
        Log.e("派对界面 墓志铭", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<PartyYaoqingSaveUserFriendRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(PartyYaoqingSaveUserFriendRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<PartyYaoqingSaveUserFriendResultBean>>() {
                    @Override
                    public Observable<PartyYaoqingSaveUserFriendResultBean> call(Map<String, String> map) {
                        return api.Save_UserFriend(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取托付人
    public void UserPerformer(Subscriber<UserPerformerResultBean> subscriber, UserPerformerRequestBean request) {
        // First of three methods that take UserPerformerRequestBean; this one, addUserPerformer
        // and deleteUserPerformer differ only in endpoint and result bean. None of them unwraps an
        // envelope.
        Log.e("托付人-执行者 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserPerformerRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserPerformerRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UserPerformerResultBean>>() {
                    @Override
                    public Observable<UserPerformerResultBean> call(Map<String, String> map) {
                        return api.UserPerformer(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //收藏
    public void collectUserCollection(Subscriber<collectUserCollectionResultBean> subscriber, UserCollectionRequestBean request) {
        // Raw result. userCollection and userCollection2 take the same UserCollectionRequestBean
        // for their own endpoints.
        Log.e("收藏 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserCollectionRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserCollectionRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<collectUserCollectionResultBean>>() {
                    @Override
                    public Observable<collectUserCollectionResultBean> call(Map<String, String> map) {
                        return api.collectUserCollection(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //添加托付人
    public void addUserPerformer(Subscriber<addUserPerformerResultBean> subscriber, UserPerformerRequestBean request) {
        // Same request type as UserPerformer; the decoded addUserPerformerResultBean goes straight
        // to onNext.
        Log.e("添加托付人 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserPerformerRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserPerformerRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<addUserPerformerResultBean>>() {
                    @Override
                    public Observable<addUserPerformerResultBean> call(Map<String, String> map) {
                        return api.addUserPerformer(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Third use of UserPerformerRequestBean, here for the delete endpoint, with
     * helpDelteResultBean delivered raw.
     */
    public void deleteUserPerformer(Subscriber<helpDelteResultBean> subscriber, UserPerformerRequestBean request) {
        Log.e("添加托付人 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserPerformerRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserPerformerRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<helpDelteResultBean>>() {
                    @Override
                    public Observable<helpDelteResultBean> call(Map<String, String> map) {
                        return api.deleteUserPerformer(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //删除视频
    public void DeteleVideoUserVideo(Subscriber<DeteleVideoUserVideoResultBean> subscriber, DeteleVideoUserVideoRequestBean request) {
        // Raw result. The identifiers the server needs to delete the video come only from the
        // request bean's converted fields.
        Log.e("删除视频 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DeteleVideoUserVideoRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DeteleVideoUserVideoRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<DeteleVideoUserVideoResultBean>>() {
                    @Override
                    public Observable<DeteleVideoUserVideoResultBean> call(Map<String, String> map) {
                        return api.DeteleVideoUserVideo(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //party 去做
    public void party_doing_UserWish(Subscriber<PartyDoingUserWishResultBean> subscriber, PartyDoingUserWishRequestBean request) {
        // Raw result, PartyDoingUserWishResultBean. The removal counterpart is DoingDeteltUserWish
        // further down.
        Log.e("party-去做 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<PartyDoingUserWishRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(PartyDoingUserWishRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<PartyDoingUserWishResultBean>>() {
                    @Override
                    public Observable<PartyDoingUserWishResultBean> call(Map<String, String> map) {
                        return api.party_doing_UserWish(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * party获取邀请列表
     */
    public void party_yaoqing_list_UserFriend(Subscriber<PatyYaoqingUserFriendResultBean> subscriber, PartyYaoqingUserFriendRequestBean request) {
        // Raw result. Reads the invite list that Save_UserFriend writes.
        Log.e("party-邀请列表 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<PartyYaoqingUserFriendRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(PartyYaoqingUserFriendRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<PatyYaoqingUserFriendResultBean>>() {
                    @Override
                    public Observable<PatyYaoqingUserFriendResultBean> call(Map<String, String> map) {
                        return api.party_yaoqing_UserFriend(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * party风格修改
     */
    public void party_Category(Subscriber<PartyModefiCategoryResultBean> subscriber, PaetyModefiCategoryRequestBean request) {
        // Raw result of the category change. last_Category and Category are separate reads on
        // their own endpoints.
        Log.e("party-风格修改 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<PaetyModefiCategoryRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(PaetyModefiCategoryRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<PartyModefiCategoryResultBean>>() {
                    @Override
                    public Observable<PartyModefiCategoryResultBean> call(Map<String, String> map) {
                        return api.party_Category(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //风格
    public void Category(Subscriber<CategoryResultBean> subscriber, CategoryRequestBean request) {
        // Raw fetch of CategoryResultBean; find_detail_Category is the enveloped detail lookup.
        Log.e("party-风格 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<CategoryRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(CategoryRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<CategoryResultBean>>() {
                    @Override
                    public Observable<CategoryResultBean> call(Map<String, String> map) {
                        return api.Category(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //删除黑白名单列表
    public void DeleteUserFriend(Subscriber<DeleteUserFriendResultBean> subscriber, DeleteUserFriendRequestBean request) {
        // Raw result. The converted request decides which list entries go; this method adds
        // nothing.
        Log.e("删除黑白名单 ", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DeleteUserFriendRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DeleteUserFriendRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<DeleteUserFriendResultBean>>() {
                    @Override
                    public Observable<DeleteUserFriendResultBean> call(Map<String, String> map) {
                        return api.DeleteUserFriend(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //风格  最后一次
    public void last_Category(Subscriber<LastCategoryResultBean> subscriber, LastCategoryRequestBean request) {
        // Raw fetch, LastCategoryResultBean, through the Last_Category endpoint.
        Log.e("party-风格  最后一次", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<LastCategoryRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(LastCategoryRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<LastCategoryResultBean>>() {
                    @Override
                    public Observable<LastCategoryResultBean> call(Map<String, String> map) {
                        return api.Last_Category(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //修改数据
    public void ModificationGrowthRecord(Subscriber<ModificationGrowthRecordResultBean> subscriber, ModificationGrowthRecordRequestBean request) {
        // Enveloped write of string fields only. ModifaGrowthRecord is the variant that also
        // re-uploads photos as multipart parts.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ModificationGrowthRecordRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(ModificationGrowthRecordRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<ModificationGrowthRecordResultBean>>>() {
                    @Override
                    public Observable<HttpResult<ModificationGrowthRecordResultBean>> call(Map<String, String> map) {
                        return api.modeficationdata(map);
                    }
                })
                .map(new HttpResultFunc<ModificationGrowthRecordResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*个人中心评论详情*/
    public void PersonAddComment(Subscriber<PersonAddCommentResultBean> subscriber, PersonAddCommentRequestBean request) {
        // Raw result. It shares no types with AddComment even though both reach comment endpoints.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<PersonAddCommentRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(PersonAddCommentRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<PersonAddCommentResultBean>>() {
                    @Override
                    public Observable<PersonAddCommentResultBean> call(Map<String, String> map) {
                        return api.PersonAddComment(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped: FindDetailCategoryResultBean is the data of the HttpResult, and a failed envelope
     * becomes onError.
     */
    public void find_detail_Category(Subscriber<FindDetailCategoryResultBean> subscriber, FindDetailCategoryRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<FindDetailCategoryRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(FindDetailCategoryRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<FindDetailCategoryResultBean>>>() {
                    @Override
                    public Observable<HttpResult<FindDetailCategoryResultBean>> call(Map<String, String> map) {
                        return api.Find_detail_Category(map);
                    }
                })
                .map(new HttpResultFunc<FindDetailCategoryResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取用户头像信息
    public void GetUserInfoForParty(Subscriber<GetUserInfoForPartyResultBean> subscriber, GetUserInfoForPartyRequestBean request) {
        // Enveloped fetch that unwraps to GetUserInfoForPartyResultBean on success and raises
        // ApiException otherwise.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetUserInfoForPartyRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetUserInfoForPartyRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetUserInfoForPartyResultBean>>>() {
                    @Override
                    public Observable<HttpResult<GetUserInfoForPartyResultBean>> call(Map<String, String> map) {
                        return api.GetUserInfoForParty(map);
                    }
                })
                .map(new HttpResultFunc<GetUserInfoForPartyResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //查看着装
    public void LookDressCode(Subscriber<LookDressCodeResultBean> subscriber, LookDressCodeRequestBean request) {
        // Enveloped read, unlike DressCode's write and delete_dresscode's delete. A null data
        // field is passed through as null.
        Log.e("查看 着装", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<LookDressCodeRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(LookDressCodeRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<LookDressCodeResultBean>>>() {
                    @Override
                    public Observable<HttpResult<LookDressCodeResultBean>> call(Map<String, String> map) {
                        return api.LookDressCode(map);
                    }
                })
                .map(new HttpResultFunc<LookDressCodeResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //我的评论-前后评论
    public void GetInfoForUserComment(Subscriber<GetInfoForUserCommentResultBean> subscriber, GetInfoForUserCommentRequestBean request) {
        // Enveloped: the subscriber gets GetInfoForUserCommentResultBean or an ApiException with
        // the server's msg.
        Log.e("获取我的评论-前后评论", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetInfoForUserCommentRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetInfoForUserCommentRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetInfoForUserCommentResultBean>>>() {
                    @Override
                    public Observable<HttpResult<GetInfoForUserCommentResultBean>> call(Map<String, String> map) {
                        return api.GetInfoForUserComment(map);
                    }
                })
                .map(new HttpResultFunc<GetInfoForUserCommentResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*获取用户所有的评论*/
    public void GetUserComment(Subscriber<GetUserCommentResultBean> subscriber, GetUserCommentRequestBean request) {
        // Enveloped list of the user's comments. GetCommentByUid is a separate enveloped lookup
        // with its own types.
        Log.e("获取用户所有的评论", "data");
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetUserCommentRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetUserCommentRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetUserCommentResultBean>>>() {
                    @Override
                    public Observable<HttpResult<GetUserCommentResultBean>> call(Map<String, String> map) {
                        return api.GetUserComment(map);
                    }
                })
                .map(new HttpResultFunc<GetUserCommentResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /* 统一处理HttpResult的结果，失败时抛出ApiException，成功时将data部分剥离出来返回给subscriber */
    private class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
        /**
         * Shared by every enveloped request method. It is a non-static inner class, so each
         * instance holds a reference to the singleton, which lives for the whole process anyway. A
         * fresh instance is created per call, but it keeps no state.
         */
        @Override
        public T call(HttpResult<T> httpResult) {
            // succeed() decides. When it returns false, the throw inside map is caught by RxJava
            // and becomes onError, so onNext is skipped. For example, an envelope that is not
            // successful and whose msg reads "expired" reaches the subscriber as an ApiException
            // whose message is that text.
            if (!httpResult.succeed()) {
                throw new ApiException(httpResult.msg);
            }
            // Only data moves on; msg and any other envelope fields are dropped here, so a success
            // message from the server never reaches the subscriber.
            return httpResult.data;
        }
    }

    /**
     * Public and static, so it works without the singleton. The returned Observable is cold:
     * ParamAdapter runs only when something subscribes, which is on the io thread in the chains
     * above. It emits exactly one map and completes, or errors without emitting.
     */
    @NonNull
    public static Observable<Map<String, String>> getParamObservable(final Object object) {
        // Observable.create gives direct control over the Subscriber, so that a conversion failure
        // can be routed to onError instead of escaping as an exception on the io thread.
        return Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(final Subscriber<? super Map<String, String>> subscriber) {
                // If the downstream has already unsubscribed, for instance because the screen went
                // away, the bean is not converted and nothing is emitted, so no request follows.
                if (!subscriber.isUnsubscribed()) {
                    try {
                        // The object is handed over as given. What ends up in the map, and what a
                        // null field turns into, is decided entirely by ParamAdapter.
                        Map<String, String> param = ParamAdapter.convert(object);
                        subscriber.onNext(param);
                        // Completing right after the single map lets the enclosing flatMap finish
                        // this inner source; without it the outer chain would not complete after
                        // the response.
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        // Any exception from ParamAdapter or from the onNext above becomes
                        // onError, so the caller's subscriber receives it on the main thread
                        // rather than the app crashing.
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    /*
     * 创建获取单例对象的方法
     */
    public static HttpMethods getInstance() {
        // The first call triggers loading of SingletonHolder, which builds the client. Later calls
        // return the same instance at once.
        return SingletonHolder.INSTANCE;
    }

    /*
     *用于创建单例的类
     * */
    private static class SingletonHolder {
        /**
         * The JVM initialises this nested class only on first access and under its
         * class-initialisation lock. Exactly one HttpMethods is built even when several threads
         * call getInstance at once, and none is built if getInstance is never called.
         */
        private static final HttpMethods INSTANCE = new HttpMethods();
    }


    /**
     * 派对资料异步上传
     */
    public void party_DressCode(Subscriber<ResponseBody> subscriber, final Activity activity, final AddDressCodeRequestBean request, List<PhotoInfo>
            mPhotoList) {
        // Emits the photos one by one on the io thread, turns each into a compressed File, gathers
        // them into one list, attaches it to the request, encodes the multipart parts and posts
        // them in one call. With three photos, one of them an http URL, the URL is downloaded
        // first, all three are compressed, and toList emits a three-item list in the input order.
        Observable.from(mPhotoList)
                .subscribeOn(Schedulers.io())
                .map(new Func1<PhotoInfo, File>() {
                    // The Func1 is created inside the method, so this field belongs to one call of
                    // party_DressCode and is not shared with other uploads.
                    private File tempFile;

                    @Override
                    public File call(PhotoInfo photoInfo) {
                        // Called once per list item, sequentially on the io thread, so the
                        // blocking download and compression below never run in parallel within one
                        // upload.
                        String photoPath = photoInfo.getPhotoPath();
                        if (!TextUtil.isEmpty(photoPath)) {

                            // Paths beginning with http are remote images that have to be fetched
                            // to a local file first. Any other path is used directly as a local
                            // file path.
                            if (photoPath.startsWith("http")) {
                                FutureTarget<File> target = Glide.with(activity)
                                        .load(photoPath)
                                        .downloadOnly(720, 1280);
                                try {
                                    // get blocks until Glide has the image in its disk cache and
                                    // returns that cached file. The blocking is acceptable only
                                    // because this map runs on the io scheduler, and Glide refuses
                                    // this call on the main thread.
                                    photoPath = target.get().getAbsolutePath();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } catch (ExecutionException e) {
                                    // A failed download is rethrown unchecked, so map routes it to
                                    // onError. toList then never emits, and no partial upload is
                                    // sent.
                                    throw new RuntimeException(e);
                                }
                            }

                            Log.e("上传图片==______", photoPath);
                            File file = new File(photoPath);
                            // Whether compressImage writes a new file or reuses the input is up to
                            // UploadUtil. The returned File is what ends up in the upload list.
                            tempFile = UploadUtil.compressImage(file);
                        }
                        return tempFile;
                    }
                })
                //使用toList转化为List<File>传入map就可以
                .toList()
                .map(new Func1<List<File>, AddDressCodeRequestBean>() {
                    @Override
                    public AddDressCodeRequestBean call(List<File> files) {
                        // Sets the gathered files on the request object the caller passed in,
                        // which is then reused downstream. The caller's bean is therefore changed
                        // by the upload. An empty photo list still reaches this point, with an
                        // empty list.
                        request.files = files;
                        return request;
                    }
                })
                .map(new Func1<AddDressCodeRequestBean, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(AddDressCodeRequestBean req) {
                        // UploadUtil turns the bean and its files into named multipart parts; this
                        // method does not set any part names or media types.
                        return UploadUtil.addDressCode(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        // All six photo-list methods post to this one endpoint, so what the server
                        // does with the upload depends on the parts each UploadUtil builder puts
                        // in the map.
                        return api.uploadLotPhotos(body);
                    }
                })

                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);


    }

    /**
     * Same flow as party_DressCode but without the empty-path check. Each PhotoInfo has to carry a
     * path, because a null one makes startsWith throw, which ends the chain in onError.
     */
    public void addGrowthRecord(Subscriber<ResponseBody> subscriber, final Activity activity, final AddGrowthRecordRequestBean request, List<PhotoInfo>
            mPhotoList) {
        Observable.from(mPhotoList)
                .subscribeOn(Schedulers.io())
                .map(new Func1<PhotoInfo, File>() {
                    @Override
                    public File call(PhotoInfo photoInfo) {
                        String photoPath = photoInfo.getPhotoPath();
                        // Remote photos are downloaded to Glide's cache before compression. Local
                        // paths go straight to compressImage.
                        if (photoPath.startsWith("http")) {
                            FutureTarget<File> target = Glide.with(activity)
                                    .load(photoPath)
                                    .downloadOnly(720, 1280);
                            try {
                                photoPath = target.get().getAbsolutePath();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        File file = new File(photoPath);
                        // The compressed file is returned directly, so the list handed on by
                        // toList matches mPhotoList item for item.
                        return UploadUtil.compressImage(file);
                    }
                })
                .toList()
                .map(new Func1<List<File>, AddGrowthRecordRequestBean>() {
                    @Override
                    public AddGrowthRecordRequestBean call(List<File> files) {
                        // The caller's request bean receives the file list before it is encoded.
                        request.files = files;
                        return request;
                    }
                })
                .map(new Func1<AddGrowthRecordRequestBean, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(AddGrowthRecordRequestBean req) {
                        // Encoding is delegated to UploadUtil.addGrowthRecord, which decides which
                        // fields become parts.
                        return UploadUtil.addGrowthRecord(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        return api.uploadLotPhotos(body);
                    }
                })

                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same structure as addGrowthRecord, with the OtherIdea request bean and its own UploadUtil
     * encoder; photos are again resolved and compressed one at a time on the io thread.
     */
    public void addOtherIdeaRecord(Subscriber<ResponseBody> subscriber, final Activity activity, final AddOtherIdeaRequestBean request, List<PhotoInfo>
            mPhotoList) {
        Observable.from(mPhotoList)
                .subscribeOn(Schedulers.io())
                .map(new Func1<PhotoInfo, File>() {
                    @Override
                    public File call(PhotoInfo photoInfo) {
                        String photoPath = photoInfo.getPhotoPath();
                        if (photoPath.startsWith("http")) {
                            FutureTarget<File> target = Glide.with(activity)
                                    .load(photoPath)
                                    .downloadOnly(720, 1280);
                            try {
                                photoPath = target.get().getAbsolutePath();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        File file = new File(photoPath);
                        return UploadUtil.compressImage(file);
                    }
                })
                .toList()
                .map(new Func1<List<File>, AddOtherIdeaRequestBean>() {
                    @Override
                    public AddOtherIdeaRequestBean call(List<File> files) {
                        request.files = files;
                        return request;
                    }
                })
                .map(new Func1<AddOtherIdeaRequestBean, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(AddOtherIdeaRequestBean req) {
                        // UploadUtil.addOtherIdea builds the parts; the result is posted to the
                        // shared photo endpoint and returned raw.
                        return UploadUtil.addOtherIdea(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        return api.uploadLotPhotos(body);
                    }
                })

                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Raw result. OtherIdeaEditList takes the same OtherIdea request and differs only in endpoint
     * and result type.
     */
    public void OtherIdeaList(Subscriber<OtherIdeaBean> subscriber, OtherIdea request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<OtherIdea, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(OtherIdea request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<OtherIdeaBean>>() {
                    @Override
                    public Observable<OtherIdeaBean> call(Map<String, String> map) {
                        return api.OtherIdeaList(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*添加更多想法时编辑更多想法*/
    public void OtherIdeaEditList(Subscriber<OtherEditIdeaBean> subscriber, OtherIdea request) {
        // Same OtherIdea request as OtherIdeaList; the subscriber gets OtherEditIdeaBean as
        // decoded, with no envelope step.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<OtherIdea, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(OtherIdea request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<OtherEditIdeaBean>>() {
                    @Override
                    public Observable<OtherEditIdeaBean> call(Map<String, String> map) {
                        return api.OtherEditIdeaList(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*修改发现用户是否显示*/
    public void UpdateDisplayStatus(Subscriber<UpdateDisplayStatusResultBean> subscriber, UpdateDisplayStatuRequestBean request) {
        // Raw result. The visibility value travels as one of the converted string fields.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UpdateDisplayStatuRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UpdateDisplayStatuRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UpdateDisplayStatusResultBean>>() {
                    @Override
                    public Observable<UpdateDisplayStatusResultBean> call(Map<String, String> map) {
                        return api.UpdateDisplayStatus(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*影象详情*/
    public void LookForUserVideo(Subscriber<LookForUserVideoResultBean> subscriber, LookForUserVideoRequestBean request) {
        // Raw detail fetch, LookForUserVideoResultBean, without envelope checking.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<LookForUserVideoRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(LookForUserVideoRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<LookForUserVideoResultBean>>() {
                    @Override
                    public Observable<LookForUserVideoResultBean> call(Map<String, String> map) {
                        return api.LookForUserVideo(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /*成长记录详情*/
    public void lookforGrowthRecord(Subscriber<LookForGrowthRecordResultBean> subscriber, LookForGrowthRecordRequestBean request) {
        // Raw detail fetch. GrowthRecord and GrowthRecord2 are the list endpoints for the same
        // kind of record.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<LookForGrowthRecordRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(LookForGrowthRecordRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<LookForGrowthRecordResultBean>>() {
                    @Override
                    public Observable<LookForGrowthRecordResultBean> call(Map<String, String> map) {
                        return api.lookforGrowthRecord(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /* 删除去做 */
    public void DoingDeteltUserWish(Subscriber<DoingDeteltUserWishResultBean> subscriber, DoingDeleteUserWishRequestBean request) {
        // Raw result of the delete, DoingDeteltUserWishResultBean; a refusal from the server is
        // not raised as onError.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DoingDeleteUserWishRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DoingDeleteUserWishRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<DoingDeteltUserWishResultBean>>() {
                    @Override
                    public Observable<DoingDeteltUserWishResultBean> call(Map<String, String> map) {
                        return api.DoingDeteltUserWish(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /*删除邮件*/
    public void deleteEmail(Subscriber<SubFeedbackResultBean> subscriber, DeleteEmailRequestBean request) {
        // Enveloped delete that unwraps to SubFeedbackResultBean, the same result type subFeedback
        // uses.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DeleteEmailRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DeleteEmailRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<SubFeedbackResultBean>>>() {
                    @Override
                    public Observable<HttpResult<SubFeedbackResultBean>> call(Map<String, String> map) {
                        return api.deleteEmail(map);
                    }
                })
                .map(new HttpResultFunc<SubFeedbackResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /*删除着装*/
    public void delete_dresscode(Subscriber<DeleteDressCodeResultBean> subscriber, DeleteDressCodeRequestBean request) {
        // Raw result. The dress code entries created by party_DressCode are removed through this
        // separate endpoint.
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<DeleteDressCodeRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(DeleteDressCodeRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<DeleteDressCodeResultBean>>() {
                    @Override
                    public Observable<DeleteDressCodeResultBean> call(Map<String, String> map) {
                        return api.delete_dresscode(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Single-shot multipart upload: no photo list is processed, so any files must already be set
     * on the UpLoadRequest. genUploadRequestBody builds the parts synchronously inside map.
     */
    public void upLoad(Subscriber<ResponseBody> subscriber, UpLoadRequest req) {
        Observable.just(req)
                .subscribeOn(Schedulers.io())
                .map(new Func1<UpLoadRequest, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(UpLoadRequest req) {
                        return UploadUtil.genUploadRequestBody(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        // upLoad, upLoad_video and UploadVideo post to this same endpoint;
                        // uploadLotPhotos reuses genUploadRequestBody but posts to the photo
                        // endpoint instead.
                        return api.upLoad(body);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /*发布视频*/
    public void upLoad_video(Subscriber<ResponseBody> subscriber, PartyAddUserVideoRequestBean req) {
        // Sends a PartyAddUserVideoRequestBean as multipart parts. There is no compression or
        // download step, so the bean must already point at the file to send.
        Observable.just(req)
                .subscribeOn(Schedulers.io())
                .map(new Func1<PartyAddUserVideoRequestBean, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(PartyAddUserVideoRequestBean req) {
                        return UploadUtil.genUploadRequestBody_video(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        return api.upLoad(body);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*影像记录*/
    public void UploadVideo(Subscriber<ResponseBody> subscriber, UploadVideoRequestBean req) {
        // Like upLoad_video but encoded by UploadUtil.genUploadVideo from an
        // UploadVideoRequestBean. The raw ResponseBody reaches the subscriber on the main thread.
        Observable.just(req)
                .subscribeOn(Schedulers.io())
                .map(new Func1<UploadVideoRequestBean, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(UploadVideoRequestBean req) {
                        return UploadUtil.genUploadVideo(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        return api.upLoad(body);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 发布留言
     * 图片列表异步上传
     */
    public void uploadLotPhotos(Subscriber<ResponseBody> subscriber, final Activity activity, final UpLoadRequest request, List<PhotoInfo> mPhotoList) {
        // Photo-list upload for UpLoadRequest. Empty paths are skipped in the same way as in
        // party_DressCode, remote paths are downloaded, and every resolved file is compressed
        // before the whole list is encoded.
        Observable.from(mPhotoList)
                .subscribeOn(Schedulers.io())
                .map(new Func1<PhotoInfo, File>() {
                    private File tempFile;

                    @Override
                    public File call(PhotoInfo photoInfo) {
                        String photoPath = photoInfo.getPhotoPath();
                        if (!TextUtil.isEmpty(photoPath)) {

                            if (photoPath.startsWith("http")) {
                                FutureTarget<File> target = Glide.with(activity)
                                        .load(photoPath)
                                        .downloadOnly(720, 1280);
                                try {
                                    photoPath = target.get().getAbsolutePath();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                            File file = new File(photoPath);
                            tempFile = UploadUtil.compressImage(file);
                        }
                        return tempFile;
                    }
                })
                //使用toList转化为List<File>传入map就可以
                .toList()
                .map(new Func1<List<File>, UpLoadRequest>() {
                    @Override
                    public UpLoadRequest call(List<File> files) {
                        // The request field is declared as an ArrayList, so the list from toList
                        // is cast. This relies on RxJava 1's toList emitting an ArrayList.
                        request.files = (ArrayList<File>) files;
                        return request;
                    }
                })
                .map(new Func1<UpLoadRequest, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(UpLoadRequest req) {
                        return UploadUtil.genUploadRequestBody(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        // Unlike upLoad, which encodes the same request type, this call posts to
                        // the photo endpoint.
                        return api.uploadLotPhotos(body);
                    }
                })

                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*修改成长记录的方法*/
    public void ModifaGrowthRecord(Subscriber<ResponseBody> subscriber, final Activity activity, final ModifiGrowthRecordRequestBean request, List<PhotoInfo> mPhotoList) {
        // Photo-list variant for changing a growth record. The string-only change goes through
        // ModificationGrowthRecord instead. Local, remote and empty paths are handled as in
        // party_DressCode.
        Observable.from(mPhotoList)
                .subscribeOn(Schedulers.io())
                .map(new Func1<PhotoInfo, File>() {
                    private File tempFile;

                    @Override
                    public File call(PhotoInfo photoInfo) {
                        String photoPath = photoInfo.getPhotoPath();
                        if (!TextUtil.isEmpty(photoPath)) {

                            if (photoPath.startsWith("http")) {
                                FutureTarget<File> target = Glide.with(activity)
                                        .load(photoPath)
                                        .downloadOnly(720, 1280);
                                try {
                                    photoPath = target.get().getAbsolutePath();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                }
                            }

                            Log.e("上传图片==______", photoPath);
                            File file = new File(photoPath);
                            tempFile = UploadUtil.compressImage(file);
                        }
                        return tempFile;
                    }
                })
                //使用toList转化为List<File>传入map就可以
                .toList()
                .map(new Func1<List<File>, ModifiGrowthRecordRequestBean>() {
                    @Override
                    public ModifiGrowthRecordRequestBean call(List<File> files) {
                        request.files = files;
                        return request;
                    }
                })
                .map(new Func1<ModifiGrowthRecordRequestBean, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(ModifiGrowthRecordRequestBean req) {
                        // UploadUtil.modifyGrowthRecord encodes the bean and its new file list
                        // into parts.
                        return UploadUtil.modifyGrowthRecord(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        return api.uploadLotPhotos(body);
                    }
                })

                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //添加音乐
    public void uploadLotyuyin(Subscriber<ResponseBody> subscriber, final Activity activity, final UploadAudioRequestBean request, List<PhotoInfo> mPhotoList) {
        // Items are PhotoInfo entries whose paths are resolved and passed through compressImage
        // exactly as in addGrowthRecord. The resulting files are attached to the
        // UploadAudioRequestBean and encoded by genUploadAudio.
        Observable.from(mPhotoList)
                .subscribeOn(Schedulers.io())
                .map(new Func1<PhotoInfo, File>() {
                    @Override
                    public File call(PhotoInfo photoInfo) {
                        String photoPath = photoInfo.getPhotoPath();
                        if (photoPath.startsWith("http")) {
                            FutureTarget<File> target = Glide.with(activity)
                                    .load(photoPath)
                                    .downloadOnly(720, 1280);
                            try {
                                photoPath = target.get().getAbsolutePath();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        File file = new File(photoPath);
                        return UploadUtil.compressImage(file);
                    }
                })
                .toList()
                .map(new Func1<List<File>, UploadAudioRequestBean>() {
                    @Override
                    public UploadAudioRequestBean call(List<File> files) {
                        // The ArrayList cast depends on toList, as in uploadLotPhotos.
                        request.files = (ArrayList<File>) files;
                        return request;
                    }
                })
                .map(new Func1<UploadAudioRequestBean, Map<String, RequestBody>>() {
                    @Override
                    public Map<String, RequestBody> call(UploadAudioRequestBean req) {
                        // UploadUtil.genUploadAudio decides the part names and content types.
                        return UploadUtil.genUploadAudio(req);
                    }
                })
                .flatMap(new Func1<Map<String, RequestBody>, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> call(Map<String, RequestBody> body) {
                        return api.uploadLotPhotos(body);
                    }
                })

                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped, with ResponseBody as the data type. HttpResultFunc is applied with that type
     * argument, and the subscriber gets the data field or an ApiException.
     */
    public void getBuyRecord(Subscriber<ResponseBody> subscriber, BaseRequest request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<BaseRequest, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(BaseRequest request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<ResponseBody>>>() {
                    @Override
                    public Observable<HttpResult<ResponseBody>> call(Map<String, String> map) {
                        return api.getBuyRecord(map);
                    }
                })
                .map(new HttpResultFunc<ResponseBody>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped write that unwraps to AddEmailResultBean; getEmailList reads the list back without
     * envelope checking.
     */
    public void addEmail(Subscriber<AddEmailResultBean> subscriber, AddEmailRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<AddEmailRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(AddEmailRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<AddEmailResultBean>>>() {
                    @Override
                    public Observable<HttpResult<AddEmailResultBean>> call(Map<String, String> map) {
                        return api.addEmail(map);
                    }
                })
                .map(new HttpResultFunc<AddEmailResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped detail fetch. OtherIdea, OtherIdeaList and OtherIdeaEditList are the non-enveloped
     * calls for the same feature.
     */
    public void LookOtherIdea(Subscriber<LookOtherIdeaResultBean> subscriber, LookForOtherIdeaRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<LookForOtherIdeaRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(LookForOtherIdeaRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<LookOtherIdeaResultBean>>>() {
                    @Override
                    public Observable<HttpResult<LookOtherIdeaResultBean>> call(Map<String, String> map) {
                        return api.LookOtherIdea(map);
                    }
                })
                .map(new HttpResultFunc<LookOtherIdeaResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Raw list result. Compared with addEmail, a server-side failure here has to be spotted in
     * GetEmailListResultBean itself.
     */
    public void getEmailList(Subscriber<GetEmailListResultBean> subscriber, GetEmailListRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetEmailListRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetEmailListRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<GetEmailListResultBean>>() {
                    @Override
                    public Observable<GetEmailListResultBean> call(Map<String, String> map) {
                        return api.getEmailList(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped search: the key is one of the converted fields, and the matches arrive as
     * GetMusicListByKeyResultBean.
     */
    public void getMusicListByKey(Subscriber<GetMusicListByKeyResultBean> subscriber, GetMusicListByKeyRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetMusicListByKeyRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetMusicListByKeyRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetMusicListByKeyResultBean>>>() {
                    @Override
                    public Observable<HttpResult<GetMusicListByKeyResultBean>> call(Map<String, String> map) {
                        return api.getMusicListByKey(map);
                    }
                })
                .map(new HttpResultFunc<GetMusicListByKeyResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped lookup that unwraps to GetMusicUrlResultBean; nothing here downloads or plays the
     * audio.
     */
    public void getMusicUrl(Subscriber<GetMusicUrlResultBean> subscriber, GetMusicUrlRquestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<GetMusicUrlRquestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(GetMusicUrlRquestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<GetMusicUrlResultBean>>>() {
                    @Override
                    public Observable<HttpResult<GetMusicUrlResultBean>> call(Map<String, String> map) {
                        return api.getMusicUrl(map);
                    }
                })
                .map(new HttpResultFunc<GetMusicUrlResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Raw result. collectUserCollection and userCollection2 take the same
     * UserCollectionRequestBean, so the caller picks the endpoint by picking the method.
     */
    public void userCollection(Subscriber<UserCollectionResultBean> subscriber, UserCollectionRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserCollectionRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserCollectionRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UserCollectionResultBean>>() {
                    @Override
                    public Observable<UserCollectionResultBean> call(Map<String, String> map) {
                        return api.userCollection(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * Same request type as userCollection, different endpoint, delivering
     * UserCollectionResultBean2 as decoded.
     */
    public void userCollection2(Subscriber<UserCollectionResultBean2> subscriber, UserCollectionRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserCollectionRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(UserCollectionRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<UserCollectionResultBean2>>() {
                    @Override
                    public Observable<UserCollectionResultBean2> call(Map<String, String> map) {
                        return api.userCollection2(map);
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Enveloped registration call. The subscriber gets SignupResultBean on success, and a refusal
     * arrives as ApiException with the server's msg.
     */
    public void signup(Subscriber<SignupResultBean> subscriber, SignupRequestBean request) {
        Observable.just(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<SignupRequestBean, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> call(SignupRequestBean request) {
                        return getParamObservable(request);
                    }
                })
                .flatMap(new Func1<Map<String, String>, Observable<HttpResult<SignupResultBean>>>() {
                    @Override
                    public Observable<HttpResult<SignupResultBean>> call(Map<String, String> map) {
                        // As in Login, subscribing to this Observable on the io thread is what
                        // performs the request, and HttpResultFunc then unwraps its envelope.
                        return api.signup(map);
                    }
                })
                .map(new HttpResultFunc<SignupResultBean>())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
