/*
 * Cache callback that copies a found list into a shared result list and wakes a thread waiting on
 * the given condition. Both callbacks take the lock before signalling, because Condition.signal
 * needs the lock held, and release it afterwards.
 */
package com.adobe.creativesdk.foundation.internal.cache;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

class CsdkCacheStore$2 implements AdobeCommonCacheHandler<ArrayList> {
	public final ReentrantLock lock;
	public final ArrayList resultList;
	public final Condition condition;
	public final String key;

	public CsdkCacheStore$2(ReentrantLock lock, ArrayList resultList, Condition condition, String key) {
		this.lock = lock;
		this.resultList = resultList;
		this.condition = condition;
		this.key = key;
	}
	@Override
	public final void onMiss() {
		ReentrantLock reentrantLock = this.lock;
		reentrantLock.lock();
		Log.i("getArrayFromLocalCache", "key: " + key + " not found in array stored on disk");
		// A miss still signals, so the waiting thread does not have to sit out its whole wait.
		condition.signal();
		reentrantLock.unlock();
	}
	@Override
	public final void onHit(ArrayList foundList) {
		ReentrantLock reentrantLock = this.lock;
		reentrantLock.lock();
		resultList.addAll(foundList);
		condition.signal();
		reentrantLock.unlock();
	}
}
