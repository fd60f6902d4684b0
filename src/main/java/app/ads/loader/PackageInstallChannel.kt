package app.ads.loader

/** The app-install trigger as the install check names it. */
typealias PackageInstallChannel = ads.install.receiver.PackageReceiver
