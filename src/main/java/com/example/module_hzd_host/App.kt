package com.example.module_hzd_host

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.example.module_setting.SettingRouteGroup

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // ARouter finds generated route groups by scanning dex files, and the JVM host has none, so
        // ARouter's own group and the setting module's are registered here.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("setting", SettingRouteGroup())
        ARouter.init(this)
    }
}
