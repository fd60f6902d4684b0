/*
 * A view model that adds no members of its own and inherits all behaviour from RxViewModel.
 */
package app.splash

import app.base.rxlifecycle.RxViewModel

class SplashAdHandler : RxViewModel()
