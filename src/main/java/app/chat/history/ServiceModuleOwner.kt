package app.chat.history

class ServiceModuleOwner
