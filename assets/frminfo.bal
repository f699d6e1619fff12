# The order status screen (info), opened by the order status notifications.
# type|name|event name|left|top|width|height|text|image
LabelWrapper|label1|label1|20|10|280|120|The status of your bootloader unlock code order has changed.\nOpen the Code Done tab to check your IMEI and get your code.|
ImageViewWrapper|imageview1|imageview1|110|140|100|100||info.png
ButtonWrapper|button1|button1|110|260|100|50|OK|
