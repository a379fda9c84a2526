/*
 * Runs a promotion eligibility query as a scheduled service. c builds a
 * GetPromotionEligibilityTask over the connector that ServiceBinder bound, and stores it in
 * ServiceScheduler so ServiceBinder.dispose can cancel it. If building or starting the task
 * throws, an ErrorVo with code -1000 and a resource message goes to a(ErrorVo). releaseProcess
 * notifies the listener and logs, rather than propagates, any exception the listener throws.
 */
package com.samsung.android.sdk.iap.lib.service;

import android.content.Context;
import android.util.Log;

import com.samsung.android.sdk.iap.lib.listener.OnGetPromotionEligibilityListener;
import com.samsung.android.sdk.iap.lib.task.GetPromotionEligibilityTask;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

public class PromotionEligibility extends BaseService {
    public final String g = "";
    /**
     * May be null; releaseProcess checks before calling it.
     */
    public final OnGetPromotionEligibilityListener f;


    public PromotionEligibility(Context context, boolean isTest, int modeType, String productIds, OnGetPromotionEligibilityListener listener){
        super(context, isTest, modeType, productIds);
        this.f = listener;
    }
    @Override
    public final void releaseProcess() {
        Log.i("PromotionEligibility","PromotionEligibility.releaseProcess");
        try{
            if (f != null) {
                f.a();
            }
        } catch (Exception e) {
            Log.e("PromotionEligibility",e.toString());
        }
    }

    @Override
    public final void c() {
        Log.i("PromotionEligibility","GetPromotionEligibility has been started!");
        safeGetPromotionEligibility(g);
    }

    private void safeGetPromotionEligibility(String packageName){
        Log.i("PromotionEligibility","safeGetPromotionEligibility");
        try{
            // The task reads the shared connector at this moment; after dispose or a disconnect it
            // is null.
            ServiceScheduler.f = new GetPromotionEligibilityTask(b, ServiceBinder.a, packageName, c, d, e,
                    new a_2(this,1));
            // Storing the task before execute lets dispose cancel it while it is running.
            ServiceScheduler.f.execute();
        }catch(Exception e){
            e.printStackTrace();
            ErrorVo errorVo = this.a;
            // The message comes from a string resource id, looked up through the service's context
            // field.
            String message = b.getString(2132084806);
            errorVo.a = -1000;
            errorVo.b = message;
            a(errorVo);
        }
    }
}
