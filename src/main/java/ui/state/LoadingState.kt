package ui.state

/** Event posted on a view model's loading channel; observers only react to its arrival. */
class LoadingState
