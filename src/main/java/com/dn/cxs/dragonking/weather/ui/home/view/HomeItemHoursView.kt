package com.dn.cxs.dragonking.weather.ui.home.view

/** The home's hours card, which `app.home.weather.item.HourFactory` is made for. It has no members: the factory reads none. */
class HomeItemHoursView
