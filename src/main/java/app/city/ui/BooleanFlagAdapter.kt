package app.city.ui

class BooleanFlagAdapter(flag: Boolean) :
    o0Ooo0O0.o0Ooo00.oooOo000(flag) {
    /**
     * This override is empty. The class only passes flag on to its superclass constructor.
     */
    override fun o0Ooo00() {}
}
