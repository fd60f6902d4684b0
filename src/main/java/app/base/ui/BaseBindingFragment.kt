package app.base.ui

import androidx.databinding.ViewDataBinding

/** A data-binding page that casts its binding to the type it made in createBinding (the news feed pages). */
abstract class BaseBindingFragment : BaseUnlockFragment<ViewDataBinding>()
