package app.config.model

/** Precipitation of the realtime weather (RealtimeWeather keeps it; nothing reads its values). */
class Precipitation
