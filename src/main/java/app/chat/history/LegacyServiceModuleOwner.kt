package app.chat.history

class LegacyServiceModuleOwner
